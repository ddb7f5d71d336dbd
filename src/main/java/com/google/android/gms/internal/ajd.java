/*
 * Receiving side of the IAdClickListener binder interface: it decodes incoming transactions and
 * routes them to the abstract a().
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ajd
  extends aee
  implements ajc
{
  public ajd()
  {
    // Registering under this descriptor lets queryLocalInterface with the same string return this
    // object within the process, so callers there skip the proxy.
    attachInterface(this, "com.google.android.gms.ads.internal.client.IAdClickListener");
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // If the inherited zza returns true, the call ends here; only code 1 reaches a(), and any
    // other code returns false.
    if (zza(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    case 1: 
      a();
      reply.writeNoException();
      return true;
    default: 
      return false;
    }
  }
}
