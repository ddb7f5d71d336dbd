/*
 * Implements aju over a binder registered as IAdManagerCreator. The arguments are written in
 * parameter order and passed with code 2 to the inherited a, and the single strong binder in the
 * reply is returned unconverted.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ajv extends aed implements aju {

  ajv(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  @Override
  public final IBinder a(com.google.android.gms.dynamic.IObjectWrapper wrapper, ail adSize, String adUnitId,
      aus config, int coreVersion, int clientJarVersion) {
    Parcel data = h_();
    aef.a(data, wrapper);
    aef.a(data, adSize);
    data.writeString(adUnitId);
    aef.a(data, config);
    // A fixed version is sent; coreVersion is not used.
    data.writeInt(11020000);
    data.writeInt(clientJarVersion);
    Parcel returnParcel = a(2, data);
    IBinder binder = returnParcel.readStrongBinder();
    returnParcel.recycle();
    return binder;
  }
}
