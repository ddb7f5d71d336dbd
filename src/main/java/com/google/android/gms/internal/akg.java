/*
 * Serves IMobileAdsSettingManager by mapping codes 1 to 6 onto the akf methods. Each case reads
 * its arguments from the Parcel and writes the no-exception marker before returning true, and
 * unknown codes return false.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class akg extends aee implements akf {

  public akg() {
    attachInterface(this, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (zza(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        initialize();
        reply.writeNoException();
        return true;
      case 2:
        setAppVolume(data.readFloat());
        reply.writeNoException();
        return true;
      case 3:
        zzu(data.readString());
        reply.writeNoException();
        return true;
      case 4:
        setAppMuted(aef.a(data));
        reply.writeNoException();
        return true;
      case 5:
        // zzb reads the binder before the string, while zzc below reads the string first, so a
        // sender must write them in the matching order.
        zzb(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), data.readString());
        reply.writeNoException();
        return true;
      case 6:
        zzc(data.readString(), com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
    return false;
  }
}
