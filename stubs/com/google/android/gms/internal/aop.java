// Stand-in for the Play-services internal com.google.android.gms.internal.aop (INativeAppInstallAd stub): only what the vendored files call.
package com.google.android.gms.internal;

public class aop {
    public static aoo a(android.os.IBinder binder) {
        return null;
    }
}
