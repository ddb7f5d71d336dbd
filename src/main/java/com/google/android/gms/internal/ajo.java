/*
 * Binder interface with one call that takes a wrapper, an ad unit id, an aus and an int, and
 * returns a raw IBinder; ajp is its proxy.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract interface ajo
  extends IInterface
{
  public abstract IBinder a(com.google.android.gms.dynamic.IObjectWrapper wrapper, String adUnitId, aus creator, int clientVersion);
}
