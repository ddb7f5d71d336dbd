// Stand-in for the Play-services internal com.google.android.gms.adclient.aut: only what the vendored files call.
package com.google.android.gms.adclient;

public class aut {
    public static Object a(android.os.IBinder p0) {
        return null;
    }
}
