/*
 * Binder interface with a single call that takes no arguments, implemented on the receiving side
 * by ajd and on the sending side by aje.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public abstract interface ajc
  extends IInterface
{
  public abstract void a();
}
