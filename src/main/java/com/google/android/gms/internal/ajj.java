/*
 * Stub that decodes IAdLoader transactions by code, calls the matching aji method and writes any
 * result into reply.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ajj
  extends aee
  implements aji
{
  public ajj()
  {
    attachInterface(this, "com.google.android.gms.ads.internal.client.IAdLoader");
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    if (zza(code, data, reply, flags)) {
      return true;
    }
    // A switch matches by value, so the descending order of the cases has no effect; any code
    // other than 1 to 4 returns false.
    switch (code)
    {
    default: 
      return false;
    case 4: 
      String value = zzaI();
      // The no-exception marker goes in before the value, so the caller checks for an error first
      // and then reads the string.
      reply.writeNoException();
      reply.writeString(value);
      return true;
    case 3: 
      boolean loading = isLoading();
      reply.writeNoException();
      aef.a(reply, loading);
      return true;
    case 2: 
      String mediationAdapterClassName = getMediationAdapterClassName();
      reply.writeNoException();
      reply.writeString(mediationAdapterClassName);
      return true;
    case 1: 
      // Code 1 carries an aih rebuilt with aih.CREATOR, and apart from the no-exception marker it
      // sends nothing back.
      aih request = aef.a(data, aih.CREATOR);
      zzc(request);
      reply.writeNoException();
      return true;
    }
  }
}
