// Stand-in for the Play-services internal com.google.android.gms.adclient.dn (IRewardedVideoAd): only what the vendored files call.
package com.google.android.gms.adclient;

public interface dn extends android.os.IInterface {
}
