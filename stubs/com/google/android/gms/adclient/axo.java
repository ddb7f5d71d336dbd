// Stand-in for the Play-services internal com.google.android.gms.adclient.axo: only what the vendored files call.
package com.google.android.gms.adclient;

public class axo {
    public static com.google.android.gms.adclient.axn a(android.os.IBinder p0) {
        return null;
    }
}
