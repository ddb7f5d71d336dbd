/*
 * Implements ajz over a remote IBinder registered as IClientApi, using the codes that aka's
 * onTransact dispatches on. Every method writes its arguments in a fixed order, passes the code
 * and Parcel to the inherited a, and reads one strong binder from the reply. That binder becomes a
 * typed object in one of two ways. Inline code prefers a same-process implementation and otherwise
 * constructs the matching proxy (ajn, ajt or akh); the other methods use a static converter such
 * as axb.zzr or aot.a. The reply is recycled once the binder has been read.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class akb extends aed implements ajz {

  akb(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IClientApi");
  }

  @Override
  public final ajl createAdLoaderBuilder(com.google.android.gms.dynamic.IObjectWrapper wrapper, String adUnitId, aus adConfig, int coreVersion) {
    ajl loaderBuilder = null;
    Parcel data = h_();
    aef.a(data, wrapper);
    data.writeString(adUnitId);
    aef.a(data, adConfig);
    data.writeInt(coreVersion);

    // Code 3 must stay equal to aka's case 3, which reads the wrapper, adUnitId, config binder and
    // int in the order written above.
    Parcel returnParcel = a(3, data);
    IBinder binder = returnParcel.readStrongBinder();
    // A null binder in the reply returns null instead of a proxy.
    if (binder == null) {
      loaderBuilder = null;
    } else {
      // The lookup succeeds only for a same-process implementation under this descriptor; any
      // other binder is wrapped in a new ajn.
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
      if (iface instanceof ajl) {
        loaderBuilder = (ajl) iface;
      } else {
        loaderBuilder = new ajn(binder);
      }
    }
    returnParcel.recycle();
    return loaderBuilder;
  }

  @Override
  public final axa createAdOverlay(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
    Parcel data = h_();
    aef.a(data, wrapper);
    Parcel returnParcel = a(8, data);
    // Conversion to axa is left entirely to axb.zzr, including what happens for a null binder.
    axa value = axb.zzr(returnParcel.readStrongBinder());
    returnParcel.recycle();
    return value;
  }

  @Override
  public final ajq createBannerAdManager(com.google.android.gms.dynamic.IObjectWrapper wrapper, ail adSize, String adUnitId, aus adConfig, int coreVersion) {
    ajq adManager = null;
    Parcel data = h_();
    aef.a(data, wrapper);
    aef.a(data, adSize);
    data.writeString(adUnitId);
    aef.a(data, adConfig);
    data.writeInt(coreVersion);

    // createBannerAdManager, createInterstitialAdManager and createSearchAdManager differ only in
    // their code (1, 2 or 10) and in what they write. All three wrap a remote IAdManager in ajt.
    Parcel returnParcel = a(1, data);
    IBinder binder = returnParcel.readStrongBinder();
    if (binder == null) {
      adManager = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
      if (iface instanceof ajq) {
        adManager = (ajq) iface;
      } else {
        adManager = new ajt(binder);
      }
    }
    returnParcel.recycle();
    return adManager;
  }

  @Override
  public final axn createInAppPurchaseManager(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
    Parcel data = h_();
    aef.a(data, wrapper);
    Parcel returnParcel = a(7, data);
    axn manager = axo.a(returnParcel.readStrongBinder());
    returnParcel.recycle();
    return manager;
  }

  @Override
  public final ajq createInterstitialAdManager(com.google.android.gms.dynamic.IObjectWrapper wrapper, ail adSize, String adUnitId, aus adConfig, int coreVersion) {
    ajq adManager = null;
    Parcel data = h_();
    aef.a(data, wrapper);
    aef.a(data, adSize);
    data.writeString(adUnitId);
    aef.a(data, adConfig);
    data.writeInt(coreVersion);

    Parcel returnParcel = a(2, data);
    IBinder binder = returnParcel.readStrongBinder();
    if (binder == null) {
      adManager = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
      if (iface instanceof ajq) {
        adManager = (ajq) iface;
      } else {
        adManager = new ajt(binder);
      }
    }
    returnParcel.recycle();
    return adManager;
  }

  @Override
  public final aos createNativeAdViewDelegate(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, com.google.android.gms.dynamic.IObjectWrapper secondWrapper) {
    Parcel data = h_();
    aef.a(data, firstWrapper);
    aef.a(data, secondWrapper);
    Parcel returnParcel = a(5, data);
    aos delegate = aot.a(returnParcel.readStrongBinder());
    returnParcel.recycle();
    return delegate;
  }

  @Override
  public final dn createRewardedVideoAd(com.google.android.gms.dynamic.IObjectWrapper wrapper, aus adConfig, int coreVersion) {
    Parcel data = h_();
    aef.a(data, wrapper);
    aef.a(data, adConfig);
    // Rewarded video ads carry no ail size or ad unit id, and aka case 6 reads only the wrapper,
    // the config binder and the int.
    data.writeInt(coreVersion);

    Parcel returnParcel = a(6, data);
    dn ad = do_.a(returnParcel.readStrongBinder());
    returnParcel.recycle();
    return ad;
  }

  @Override
  public final ajq createSearchAdManager(com.google.android.gms.dynamic.IObjectWrapper wrapper, ail adSize, String adUnitId, int clientId) {
    ajq adManager = null;
    Parcel data = h_();
    aef.a(data, wrapper);
    aef.a(data, adSize);
    data.writeString(adUnitId);
    // clientId fills the int slot that aka case 10 reads, where the other managers carry
    // coreVersion.
    data.writeInt(clientId);
    Parcel returnParcel = a(10, data);
    IBinder binder = returnParcel.readStrongBinder();
    if (binder == null) {
      adManager = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
      if (iface instanceof ajq) {
        adManager = (ajq) iface;
      } else {
        adManager = new ajt(binder);
      }
    }
    returnParcel.recycle();
    return adManager;
  }

  @Override
  public final akf getMobileAdsSettingsManager(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
    Parcel data = h_();
    aef.a(data, wrapper);
    // Code 4 sends only the wrapper, while code 9 in the next method adds an int. Both replies are
    // converted to akf the same way, with remote binders wrapped in akh.
    Parcel returnParcel = a(4, data);
    IBinder binder = returnParcel.readStrongBinder();
    akf manager = null;
    if (binder == null) {
      manager = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
      if (iface instanceof akf) {
        manager = (akf) iface;
      } else {
        manager = new akh(binder);
      }
    }
    returnParcel.recycle();
    return manager;
  }

  @Override
  public final akf getMobileAdsSettingsManagerWithClientJarVersion(com.google.android.gms.dynamic.IObjectWrapper wrapper, int coreVersion) {
    Parcel data = h_();
    aef.a(data, wrapper);
    data.writeInt(coreVersion);

    Parcel returnParcel = a(9, data);
    IBinder binder = returnParcel.readStrongBinder();
    akf manager = null;
    if (binder == null) {
      manager = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
      if (iface instanceof akf) {
        manager = (akf) iface;
      } else {
        manager = new akh(binder);
      }
    }
    returnParcel.recycle();
    return manager;
  }
}
