// Stand-in for the Play-services internal com.google.android.gms.internal.aot (INativeAdViewDelegate stub): only what the vendored files call.
package com.google.android.gms.internal;

public class aot {
    public static aos a(android.os.IBinder binder) {
        return null;
    }
}
