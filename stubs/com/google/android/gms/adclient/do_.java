// Stand-in for the Play-services internal com.google.android.gms.adclient.do_: only what the vendored files call.
package com.google.android.gms.adclient;

public class do_ {
    public static com.google.android.gms.adclient.dn a(android.os.IBinder p0) {
        return null;
    }
}
