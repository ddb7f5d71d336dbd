/*
 * Serves the IAppEventListener interface: incoming code 1 is unpacked into two strings and passed
 * to the ajw callback, and the static a turns an IBinder back into an ajw.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ajx extends aee implements ajw {

  public ajx() {
    attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
  }

  public static ajw a(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
    if (iface instanceof ajw) {
      return (ajw) iface;
    }
    return new ajy(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (zza(code, data, reply, flags)) {
      return true;
    }
    if (code == 1) {
      // Java evaluates arguments left to right, so the first string read becomes name and the
      // second becomes info.
      a(data.readString(), data.readString());
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
