// Stand-in for the Play-services internal com.google.android.gms.il.and (IRewardedVideoAdListener stub): only what the vendored files call.
package com.google.android.gms.il;

public abstract class and extends aee implements anc {
    public static anc a(android.os.IBinder binder) {
        return null;
    }
}
