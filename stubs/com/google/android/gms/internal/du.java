// Stand-in for the Play-services internal com.google.android.gms.internal.du (IRewardedVideoAdListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class du extends aee implements dt {
    public static dt a(android.os.IBinder binder) {
        return null;
    }
}
