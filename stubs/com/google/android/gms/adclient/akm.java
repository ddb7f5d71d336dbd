// Stand-in for the Play-services internal com.google.android.gms.adclient.akm: only what the vendored files call.
package com.google.android.gms.adclient;

public class akm {
    public akm(android.os.IBinder p0) {
    }
}
