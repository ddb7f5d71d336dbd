/*
 * Declares seven banner callbacks. Each takes the reporting adapter as its first argument, so the
 * listener can tell which adapter raised the event.
 */
package com.google.android.gms.ads.mediation;

public abstract interface MediationBannerListener
{
  public abstract void onAdClicked(MediationBannerAdapter adapter);
  
  public abstract void onAdClosed(MediationBannerAdapter adapter);
  
  /**
   * The failure is described only by an int error code.
   */
  public abstract void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);
  
  public abstract void onAdLeftApplication(MediationBannerAdapter adapter);
  
  public abstract void onAdLoaded(MediationBannerAdapter adapter);
  
  public abstract void onAdOpened(MediationBannerAdapter adapter);
  
  /**
   * An app event carries a name plus a data string.
   */
  public abstract void onAppEvent(MediationBannerAdapter adapter, String name, String data);
}
