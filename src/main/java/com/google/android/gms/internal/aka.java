/*
 * Receives IClientApi calls on the serving side and dispatches each transaction code to one
 * factory method of ajz. Each case reads arguments from the incoming Parcel in the exact order akb
 * writes them, calls the method, and writes the no-exception marker followed by the returned
 * object into the reply. asInterface goes the other way and turns an IBinder into an ajz, using
 * the local object when one is registered in this process and an akb otherwise.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class aka extends aee implements ajz {

  public aka() {
    // Registering this object under the descriptor is what lets asInterface and
    // queryLocalInterface hand it directly to callers in the same process.
    attachInterface(this, "com.google.android.gms.ads.internal.client.IClientApi");
  }

  public static ajz asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
    if (iface instanceof ajz) {
      return (ajz) iface;
    }
    return new akb(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes claimed by the inherited zza never reach the switch below.
    if (zza(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1: {
        // For example, akb.createBannerAdManager writes wrapper, adSize, adUnitId, adConfig and
        // coreVersion and sends code 1. Because Java evaluates arguments left to right, this line
        // reads a binder, an ail, a string, a binder and an int in that same order.
        ajq adManager = createBannerAdManager(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), aef.a(data, ail.CREATOR), data.readString(), aut.a(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        aef.a(reply, adManager);
        break;
      }
      case 2: {
        ajq adManager = createInterstitialAdManager(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), aef.a(data, ail.CREATOR), data.readString(), aut.a(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        aef.a(reply, adManager);
        break;
      }
      case 3: {
        ajl loaderBuilder =
            createAdLoaderBuilder(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), data.readString(), aut.a(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        aef.a(reply, loaderBuilder);
        break;
      }
      case 4: {
        akf settingsManager =
            getMobileAdsSettingsManager(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
        reply.writeNoException();
        aef.a(reply, settingsManager);
        break;
      }
      case 5: {
        aos viewDelegate =
            createNativeAdViewDelegate(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
        reply.writeNoException();
        aef.a(reply, viewDelegate);
        break;
      }
      case 6: {
        dn videoAd =
            createRewardedVideoAd(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), aut.a(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        aef.a(reply, videoAd);
        break;
      }
      case 7: {
        axn purchaseManager =
            createInAppPurchaseManager(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
        reply.writeNoException();
        aef.a(reply, purchaseManager);
        break;
      }
      case 8: {
        axa overlay =
            createAdOverlay(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
        reply.writeNoException();
        aef.a(reply, overlay);
        break;
      }
      case 9: {
        akf settingsManager =
            getMobileAdsSettingsManagerWithClientJarVersion(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), data.readInt());
        reply.writeNoException();
        aef.a(reply, settingsManager);
        break;
      }
      case 10: {
        // Search ad managers carry no aus config binder, so only four values are read.
        ajq adManager = createSearchAdManager(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()), aef.a(data, ail.CREATOR), data.readString(), data.readInt());
        reply.writeNoException();
        aef.a(reply, adManager);
        break;
      }
      default:
        // Unknown codes return false and leave the reply untouched.
        return false;
    }
    return true;
  }
}
