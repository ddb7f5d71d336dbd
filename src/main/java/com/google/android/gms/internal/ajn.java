/*
 * Proxy for IAdLoaderBuilder: each ajl call packs its arguments into the parcel from h_() and
 * sends them under the code ajm expects, for example 9 for PublisherAdViewOptions. Only zzaZ uses
 * a reply, which it gets from a() instead of b(); it reads a binder from that reply and then
 * recycles it.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class ajn
  extends aed
  implements ajl
{
  public ajn(IBinder binder)
  {
    super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
  }
  
  @Override
  public final void zzb(ajf adListener)
  {
    Parcel parcel = h_();
    // Code 2 matches the ajm case that looks the listener up locally or wraps it in ajh.
    aef.a(parcel, adListener);
    b(2, parcel);
  }
  
  @Override
  public final void zza(PublisherAdViewOptions publisherOptions)
  {
    Parcel parcel = h_();
    aef.a(parcel, publisherOptions);
    b(9, parcel);
  }
  
  @Override
  public final void zza(aoj nativeOptions)
  {
    Parcel parcel = h_();
    aef.a(parcel, nativeOptions);
    b(6, parcel);
  }
  
  @Override
  public final void zza(apk nativeListener)
  {
    Parcel parcel = h_();
    aef.a(parcel, nativeListener);
    b(3, parcel);
  }
  
  @Override
  public final void zza(apn clickListener)
  {
    Parcel parcel = h_();
    aef.a(parcel, clickListener);
    b(4, parcel);
  }
  
  @Override
  public final void zza(apw requestInfo, ail adSize)
  {
    Parcel parcel = h_();
    // requestInfo is written before adSize, the order in which ajm reads them for code 8.
    aef.a(parcel, requestInfo);
    aef.a(parcel, adSize);
    b(8, parcel);
  }
  
  @Override
  public final void zza(String templateId, apt installCallback, apq contentCallback)
  {
    Parcel parcel = h_();
    // The template id string goes first and the two callbacks follow, as ajm reads them for code
    // 5.
    parcel.writeString(templateId);
    aef.a(parcel, installCallback);
    aef.a(parcel, contentCallback);
    b(5, parcel);
  }
  
  @Override
  public final aji zzaZ()
  {
    Parcel data = h_();
    Parcel reply = a(1, data);
    // The loader binder comes from reply, not data; data carried only the request.
    IBinder binder = reply.readStrongBinder();
    aji loader = null;
    // A null binder gives a null loader; a local IAdLoader is returned as it is, and a remote one
    // is wrapped in ajk.
    if (binder != null)
    {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
      if ((iface instanceof aji)) {
        loader = (aji)iface;
      } else {
        loader = new ajk(binder);
      }
    }
    // All reads from reply must come before recycle hands the parcel back to the pool.
    reply.recycle();
    return loader;
  }
  
  @Override
  public final void zzb(akc correlationIdProvider)
  {
    Parcel parcel = h_();
    aef.a(parcel, correlationIdProvider);
    b(7, parcel);
  }
}
