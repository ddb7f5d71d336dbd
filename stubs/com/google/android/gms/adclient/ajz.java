// Stand-in for the Play-services internal com.google.android.gms.adclient.ajz: only what the vendored files call.
package com.google.android.gms.adclient;

public interface ajz extends android.os.IInterface {
    com.google.android.gms.il.ajl createAdLoaderBuilder(Object p0, String p1, Object p2, int p3);
    com.google.android.gms.adclient.axa createAdOverlay(Object p0);
    com.google.android.gms.il.ajq createBannerAdManager(Object p0, Object p1, String p2, Object p3, int p4);
    com.google.android.gms.adclient.axn createInAppPurchaseManager(Object p0);
    com.google.android.gms.il.ajq createInterstitialAdManager(Object p0, Object p1, String p2, Object p3, int p4);
    com.google.android.gms.adclient.aos createNativeAdViewDelegate(Object p0, Object p1);
    com.google.android.gms.adclient.dn createRewardedVideoAd(Object p0, Object p1, int p2);
    com.google.android.gms.il.ajq createSearchAdManager(Object p0, Object p1, String p2, int p3);
    com.google.android.gms.adclient.akf getMobileAdsSettingsManager(Object p0);
    com.google.android.gms.adclient.akf getMobileAdsSettingsManagerWithClientJarVersion(Object p0, int p1);
    boolean onTransact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3);
    com.google.android.gms.il.ajl createAdLoaderBuilder(com.google.android.gms.dynamic.IObjectWrapper p0, String p1, com.google.android.gms.il.aus p2, int p3);
    com.google.android.gms.adclient.axa createAdOverlay(com.google.android.gms.dynamic.IObjectWrapper p0);
    com.google.android.gms.il.ajq createBannerAdManager(com.google.android.gms.dynamic.IObjectWrapper p0, com.google.android.gms.il.ail p1, String p2, com.google.android.gms.il.aus p3, int p4);
    com.google.android.gms.adclient.axn createInAppPurchaseManager(com.google.android.gms.dynamic.IObjectWrapper p0);
    com.google.android.gms.il.ajq createInterstitialAdManager(com.google.android.gms.dynamic.IObjectWrapper p0, com.google.android.gms.il.ail p1, String p2, com.google.android.gms.il.aus p3, int p4);
    com.google.android.gms.adclient.aos createNativeAdViewDelegate(com.google.android.gms.dynamic.IObjectWrapper p0, com.google.android.gms.dynamic.IObjectWrapper p1);
    com.google.android.gms.adclient.dn createRewardedVideoAd(com.google.android.gms.dynamic.IObjectWrapper p0, com.google.android.gms.il.aus p1, int p2);
    com.google.android.gms.il.ajq createSearchAdManager(com.google.android.gms.dynamic.IObjectWrapper p0, com.google.android.gms.il.ail p1, String p2, int p3);
    com.google.android.gms.adclient.akf getMobileAdsSettingsManager(com.google.android.gms.dynamic.IObjectWrapper p0);
    com.google.android.gms.adclient.akf getMobileAdsSettingsManagerWithClientJarVersion(com.google.android.gms.dynamic.IObjectWrapper p0, int p1);
}
