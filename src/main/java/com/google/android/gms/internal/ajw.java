/*
 * Declares a callback that takes two strings, which ajx serves as transaction code 1.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface ajw extends IInterface {
  void a(String name, String info);
}
