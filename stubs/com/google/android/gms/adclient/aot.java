// Stand-in for the Play-services internal com.google.android.gms.adclient.aot: only what the vendored files call.
package com.google.android.gms.adclient;

public class aot {
    public static com.google.android.gms.adclient.aos a(android.os.IBinder p0) {
        return null;
    }
}
