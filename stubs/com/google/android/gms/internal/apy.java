// Stand-in for the Play-services internal com.google.android.gms.internal.apy (IOnPublisherAdViewLoadedListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class apy {
    public static apw a(android.os.IBinder binder) {
        return null;
    }
}
