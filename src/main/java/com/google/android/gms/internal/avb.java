/*
 * Remote interface with one int-returning call; avd serves it and ave calls it.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface avb extends IInterface{
    int a();
}
