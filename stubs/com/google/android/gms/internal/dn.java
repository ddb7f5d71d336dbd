// Stand-in for the Play-services internal com.google.android.gms.internal.dn (IRewardedVideoAd): only what the vendored files call.
package com.google.android.gms.internal;

public interface dn extends android.os.IInterface {
}
