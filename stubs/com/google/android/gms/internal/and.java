// Stand-in for the Play-services internal com.google.android.gms.internal.and (IRewardedVideoAdListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class and extends aee implements anc {
    public static anc a(android.os.IBinder binder) {
        return null;
    }
}
