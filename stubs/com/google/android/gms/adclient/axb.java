// Stand-in for the Play-services internal com.google.android.gms.adclient.axb (IAdOverlay stub): only what the vendored files call.
package com.google.android.gms.adclient;

public class axb {
    public static axa zzr(android.os.IBinder binder) {
        return null;
    }
}
