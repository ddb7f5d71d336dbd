// Stand-in for the Play-services internal com.google.android.gms.il.apy (IOnPublisherAdViewLoadedListener stub): only what the vendored files call.
package com.google.android.gms.il;

public class apy {
    public static apw a(android.os.IBinder binder) {
        return null;
    }
}
