/*
 * Declares the callbacks for native ads, each naming the reporting adapter first. A standard ad
 * arrives through onAdLoaded as a NativeAdMapper, while a custom template ad arrives through
 * onCustomTemplateAdLoaded instead.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public abstract interface MediationNativeListener
{
  public abstract void onAdClicked(MediationNativeAdapter adapter);
  
  public abstract void onAdClosed(MediationNativeAdapter adapter);
  
  public abstract void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);
  
  public abstract void onAdImpression(MediationNativeAdapter adapter);
  
  public abstract void onAdLeftApplication(MediationNativeAdapter adapter);
  
  /**
   * The mapper passed here carries the loaded ad's assets.
   */
  public abstract void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper);
  
  public abstract void onAdOpened(MediationNativeAdapter adapter);
  
  /**
   * Reports a click on the named asset of a custom template ad.
   */
  public abstract void onCustomClick(MediationNativeAdapter adapter, NativeCustomTemplateAd customTemplateAd, String assetName);
  
  public abstract void onCustomTemplateAdLoaded(MediationNativeAdapter adapter, NativeCustomTemplateAd customTemplateAd);
}
