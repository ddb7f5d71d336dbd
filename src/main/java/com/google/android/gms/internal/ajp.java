/*
 * Proxy for IAdLoaderBuilderCreator: it sends its arguments as code 1 and returns the binder from
 * the reply without wrapping it, so the caller chooses the interface.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ajp
  extends aed
  implements ajo
{
  ajp(IBinder binder)
  {
    super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
  }
  
  @Override
  public final IBinder a(com.google.android.gms.dynamic.IObjectWrapper wrapper, String adUnitId, aus creator, int clientVersion)
  {
    Parcel data = h_();
    // The order is wrapper, adUnitId, creator and then the int, and the receiving side must read
    // them in that order.
    aef.a(data, wrapper);
    data.writeString(adUnitId);
    aef.a(data, creator);
    // a fixed value is sent; the int argument is not used
    data.writeInt(11020000);
    Parcel reply = a(1, data);
    // The binder may be null; it is read before recycle returns the reply to the pool.
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
