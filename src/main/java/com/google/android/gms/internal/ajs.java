/*
 * Stub for IAdManager: it decodes incoming transactions by code, rebuilds the arguments from data,
 * calls the matching ajq method and writes any result to reply after the no-exception marker. The
 * static zze works in the other direction for callers and turns a binder into an ajq, either the
 * local object or an ajt proxy. The binders for codes 7, 8, 20 and 21 go through the same
 * local-or-proxy lookup, while codes 14, 15, 19 and 24 hand the binder to a static a() on another
 * class. Any code without a case, such as 16, 17, 27 or 28, returns false.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ajs
  extends aee
  implements ajq
{
  public static ajq zze(IBinder binder)
  {
    // A null binder yields null rather than a proxy, so callers of zze must handle a null ajq.
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
    // When the binder lives in this process and was registered under IAdManager,
    // queryLocalInterface returns the stub itself and calls skip marshalling; otherwise it returns
    // null and ajt wraps the binder.
    return (iface instanceof ajq) ? (ajq)iface : new ajt(binder);
  }
  
  public ajs()
  {
    // This descriptor must match the one zze queries; if it did not, local lookups would miss and
    // every call would go through a proxy.
    attachInterface(this, "com.google.android.gms.ads.internal.client.IAdManager");
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // The inherited zza gets the first chance at every code, and only codes it does not handle
    // reach the switch.
    if (zza(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    default: 
      return false;
    case 1: 
      com.google.android.gms.dynamic.IObjectWrapper wrapper = zzal();
      // In every case the marker is written before any value, so the proxy can check for an
      // exception before it reads the result.
      reply.writeNoException();
      aef.a(reply, wrapper);
      return true;
    case 2: 
      destroy();
      reply.writeNoException();
      return true;
    case 3: 
      boolean ready = isReady();
      reply.writeNoException();
      aef.a(reply, ready);
      return true;
    case 4: 
      // Code 4 both reads an argument and returns a value: the boolean from zza(request) is
      // written back to the caller.
      aih request = aef.a(data, aih.CREATOR);
      boolean result = zza(request);
      reply.writeNoException();
      aef.a(reply, result);
      return true;
    case 5: 
      pause();
      reply.writeNoException();
      return true;
    case 6: 
      resume();
      reply.writeNoException();
      return true;
    case 7: 
      IBinder adListenerBinder = data.readStrongBinder();
      ajf adListener = null;
      // A null binder passes a null listener to zza; a remote one is wrapped in ajh and a local
      // one is used directly.
      if (adListenerBinder != null)
      {
        IInterface adListenerInterface = adListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
        if ((adListenerInterface instanceof ajf)) {
          adListener = (ajf)adListenerInterface;
        } else {
          adListener = new ajh(adListenerBinder);
        }
      }
      zza(adListener);
      reply.writeNoException();
      return true;
    case 8: 
      IBinder appEventBinder = data.readStrongBinder();
      ajw appEventListener = null;
      if (appEventBinder != null)
      {
        IInterface appEventInterface = appEventBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if ((appEventInterface instanceof ajw)) {
          appEventListener = (ajw)appEventInterface;
        } else {
          // Code 8 follows the same pattern for IAppEventListener and wraps remote binders in ajy.
          appEventListener = new ajy(appEventBinder);
        }
      }
      zza(appEventListener);
      reply.writeNoException();
      return true;
    case 9: 
      showInterstitial();
      reply.writeNoException();
      return true;
    case 10: 
      stopLoading();
      reply.writeNoException();
      return true;
    case 11: 
      zzao();
      reply.writeNoException();
      return true;
    case 12: 
      ail currentAdSize = zzam();
      reply.writeNoException();
      aef.b(reply, currentAdSize);
      return true;
    case 13: 
      ail adSize = aef.a(data, ail.CREATOR);
      zza(adSize);
      reply.writeNoException();
      return true;
    case 14: 
      zza(axl.a(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 15: 
      // Java evaluates arguments from left to right, so the binder is read before the string, and
      // the sender must write them in that order.
      zza(axt.a(data.readStrongBinder()), data.readString());
      reply.writeNoException();
      return true;
    case 18: 
      String mediationAdapterClassName = getMediationAdapterClassName();
      reply.writeNoException();
      reply.writeString(mediationAdapterClassName);
      return true;
    case 19: 
      zza(and.a(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 20: 
      IBinder clickBinder = data.readStrongBinder();
      ajc clickListener = null;
      if (clickBinder != null)
      {
        IInterface clickInterface = clickBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdClickListener");
        if ((clickInterface instanceof ajc)) {
          clickListener = (ajc)clickInterface;
        } else {
          // Remote click listeners get an aje proxy, so calls on them go out as IAdClickListener
          // code 1.
          clickListener = new aje(clickBinder);
        }
      }
      zza(clickListener);
      reply.writeNoException();
      return true;
    case 21: 
      IBinder providerBinder = data.readStrongBinder();
      akc correlationIdProvider = null;
      if (providerBinder != null)
      {
        IInterface providerInterface = providerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
        if ((providerInterface instanceof akc)) {
          correlationIdProvider = (akc)providerInterface;
        } else {
          // Remote providers get an ake proxy, the same lookup that ajm uses for its code 7.
          correlationIdProvider = new ake(providerBinder);
        }
      }
      zza(correlationIdProvider);
      reply.writeNoException();
      return true;
    case 22: 
      // Codes 22 and 34 each carry one boolean in data and send back nothing but the marker.
      boolean manualImpressionsEnabled = aef.a(data);
      setManualImpressionsEnabled(manualImpressionsEnabled);
      reply.writeNoException();
      return true;
    case 23: 
      boolean loading = isLoading();
      reply.writeNoException();
      aef.a(reply, loading);
      return true;
    case 24: 
      zza(du.a(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 25: 
      String userId = data.readString();
      setUserId(userId);
      reply.writeNoException();
      return true;
    case 26: 
      akk videoController = getVideoController();
      reply.writeNoException();
      aef.a(reply, videoController);
      return true;
    case 29: 
      alq settings = aef.a(data, alq.CREATOR);
      zza(settings);
      reply.writeNoException();
      return true;
    case 30: 
      akq options = aef.a(data, akq.CREATOR);
      zza(options);
      reply.writeNoException();
      return true;
    case 31: 
      String adUnitId = getAdUnitId();
      reply.writeNoException();
      reply.writeString(adUnitId);
      return true;
    case 32: 
      // Codes 32 and 33 send back an ajw and an ajf, the same listener types that codes 8 and 7
      // accept.
      ajw currentAppEventListener = zzax();
      reply.writeNoException();
      aef.a(reply, currentAppEventListener);
      return true;
    case 33: 
      ajf currentAdListener = zzay();
      reply.writeNoException();
      aef.a(reply, currentAdListener);
      return true;
    case 34: 
      boolean immersiveMode = aef.a(data);
      setImmersiveMode(immersiveMode);
      reply.writeNoException();
      return true;
    case 35: 
      // Code 35 returns zzaI() as a string after the marker, as ajj does for its code 4.
      String value = zzaI();
      reply.writeNoException();
      reply.writeString(value);
      return true;
    }
  }
}
