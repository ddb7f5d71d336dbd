/*
 * Adds two callbacks to CustomEventListener: an impression, and a loaded ad delivered as a
 * NativeAdMapper.
 */
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public abstract interface CustomEventNativeListener
  extends CustomEventListener
{
  public abstract void onAdImpression();
  
  public abstract void onAdLoaded(NativeAdMapper mapper);
}
