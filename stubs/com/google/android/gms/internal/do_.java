// Stand-in for the Play-services internal com.google.android.gms.internal.do_ (IRewardedVideoAd stub): only what the vendored files call.
package com.google.android.gms.internal;

public class do_ {
    public static dn a(android.os.IBinder binder) {
        return null;
    }
}
