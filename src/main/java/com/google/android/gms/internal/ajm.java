/*
 * Stub for IAdLoaderBuilder: it decodes each incoming transaction by code, rebuilds the arguments
 * from data in the order ajn writes them, and calls the matching ajl method. For codes 2 and 7 a
 * binder that belongs to this process is used as it is, a remote one is wrapped in a proxy, and a
 * null binder becomes a null argument. The no-exception marker and any result go into reply, and
 * codes outside 1 to 9 return false.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class ajm
  extends aee
  implements ajl
{
  public ajm()
  {
    attachInterface(this, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    if (zza(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    default: 
      return false;
    case 9: 
      PublisherAdViewOptions publisherOptions = aef.a(data, PublisherAdViewOptions.CREATOR);
      zza(publisherOptions);
      reply.writeNoException();
      return true;
    case 8: 
      // The requestInfo binder is read before adSize, matching the order in ajn.zza(apw, ail);
      // swapping the two reads would misparse the parcel.
      apw requestInfo = apy.a(data.readStrongBinder());
      ail adSize = aef.a(data, ail.CREATOR);
      zza(requestInfo, adSize);
      reply.writeNoException();
      return true;
    case 7: 
      IBinder providerBinder = data.readStrongBinder();
      akc correlationIdProvider = null;
      // A null binder passes null to zzb; otherwise a local ICorrelationIdProvider object is used
      // directly, and a remote one is wrapped in ake.
      if (providerBinder != null)
      {
        IInterface providerInterface = providerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
        if ((providerInterface instanceof akc)) {
          correlationIdProvider = (akc)providerInterface;
        } else {
          correlationIdProvider = new ake(providerBinder);
        }
      }
      zzb(correlationIdProvider);
      reply.writeNoException();
      return true;
    case 6: 
      aoj nativeOptions = aef.a(data, aoj.CREATOR);
      zza(nativeOptions);
      reply.writeNoException();
      return true;
    case 5: 
      // Code 5 reads the string and then the two callback binders, the same order in which ajn
      // writes them.
      String templateId = data.readString();
      apt installCallback = apu.a(data.readStrongBinder());
      apq contentCallback = apr.a(data.readStrongBinder());
      zza(templateId, installCallback, contentCallback);
      reply.writeNoException();
      return true;
    case 4: 
      apn clickListener = apo.a(data.readStrongBinder());
      zza(clickListener);
      reply.writeNoException();
      return true;
    case 3: 
      apk nativeListener = apl.a(data.readStrongBinder());
      zza(nativeListener);
      reply.writeNoException();
      return true;
    case 2: 
      IBinder listenerBinder = data.readStrongBinder();
      ajf adListener = null;
      if (listenerBinder != null)
      {
        IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
        if ((listenerInterface instanceof ajf)) {
          adListener = (ajf)listenerInterface;
        } else {
          // queryLocalInterface returns null for a binder from another process, so that case falls
          // through to the ajh proxy.
          adListener = new ajh(listenerBinder);
        }
      }
      zzb(adListener);
      reply.writeNoException();
      return true;
    case 1: 
      aji loader = zzaZ();
      reply.writeNoException();
      // The loader from zzaZ is written after the marker; ajn.zzaZ reads this slot with
      // readStrongBinder.
      aef.a(reply, loader);
      return true;
    }
  }
}
