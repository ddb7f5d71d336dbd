/*
 * Binder interface for building an ad loader. ajm and ajn agree on codes 1 to 9: zzaZ is code 1
 * and returns an aji, and the other eight methods pass arguments and return nothing.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract interface ajl
  extends IInterface
{
  public abstract void zzb(ajf adListener);
  
  public abstract void zza(apw requestInfo, ail adSize);
  
  public abstract void zza(String templateId, apt installCallback, apq contentCallback);
  
  public abstract aji zzaZ();
  
  public abstract void zza(aoj nativeOptions);
  
  public abstract void zza(apn clickListener);
  
  public abstract void zza(apk nativeListener);
  
  public abstract void zza(PublisherAdViewOptions publisherOptions);
  
  public abstract void zzb(akc correlationIdProvider);
}
