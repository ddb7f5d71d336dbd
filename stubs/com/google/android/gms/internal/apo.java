// Stand-in for the Play-services internal com.google.android.gms.internal.apo (IOnContentAdLoadedListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class apo {
    public static apn a(android.os.IBinder binder) {
        return null;
    }
}
