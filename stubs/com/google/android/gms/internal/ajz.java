// Stand-in for the Play-services internal com.google.android.gms.internal.ajz (IAdManagerCreator): only what the vendored files call.
package com.google.android.gms.internal;

public interface ajz extends android.os.IInterface {
    com.google.android.gms.internal.ajl createAdLoaderBuilder(com.google.android.gms.dynamic.IObjectWrapper context, String adUnitId, com.google.android.gms.internal.aus adapterCreator, int clientVersion);

    axa createAdOverlay(com.google.android.gms.dynamic.IObjectWrapper activity);

    com.google.android.gms.internal.ajq createBannerAdManager(com.google.android.gms.dynamic.IObjectWrapper context, com.google.android.gms.internal.ail adSize, String adUnitId, com.google.android.gms.internal.aus adapterCreator, int clientVersion);

    axn createInAppPurchaseManager(com.google.android.gms.dynamic.IObjectWrapper activity);

    com.google.android.gms.internal.ajq createInterstitialAdManager(com.google.android.gms.dynamic.IObjectWrapper context, com.google.android.gms.internal.ail adSize, String adUnitId, com.google.android.gms.internal.aus adapterCreator, int clientVersion);

    aos createNativeAdViewDelegate(com.google.android.gms.dynamic.IObjectWrapper frame, com.google.android.gms.dynamic.IObjectWrapper context);

    dn createRewardedVideoAd(com.google.android.gms.dynamic.IObjectWrapper context, com.google.android.gms.internal.aus adapterCreator, int clientVersion);

    com.google.android.gms.internal.ajq createSearchAdManager(com.google.android.gms.dynamic.IObjectWrapper context, com.google.android.gms.internal.ail adSize, String adUnitId, int clientVersion);

    akf getMobileAdsSettingsManager(com.google.android.gms.dynamic.IObjectWrapper context);

    akf getMobileAdsSettingsManagerWithClientJarVersion(com.google.android.gms.dynamic.IObjectWrapper context, int clientVersion);
}
