/*
 * Serves ICorrelationIdProvider: transaction code 1 calls b and replies with the no-exception
 * marker followed by the long it returned.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class akd extends aee implements akc {

  public akd() {
    attachInterface(this, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (zza(code, data, reply, flags)) {
      return true;
    }
    if (code == 1) {
      long id = b();
      reply.writeNoException();
      reply.writeLong(id);
      return true;
    }
    return false;
  }
}
