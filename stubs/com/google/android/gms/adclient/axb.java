// Stand-in for the Play-services internal com.google.android.gms.adclient.axb: only what the vendored files call.
package com.google.android.gms.adclient;

public class axb {
    public static com.google.android.gms.adclient.axa zzr(android.os.IBinder p0) {
        return null;
    }
}
