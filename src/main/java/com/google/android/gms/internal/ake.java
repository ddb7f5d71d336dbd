/*
 * Calls ICorrelationIdProvider over a binder: b passes code 1 and an argument-free Parcel to the
 * inherited a, then returns the single long read from the reply.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ake extends aed implements akc {

  public ake(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
  }

  @Override
  public final long b() {
    Parcel data = h_();
    Parcel returnParcel = a(1, data);
    long val = returnParcel.readLong();
    returnParcel.recycle();
    return val;
  }
}
