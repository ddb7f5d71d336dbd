// Stand-in for the Play-services internal com.google.android.gms.adclient.akh: only what the vendored files call.
package com.google.android.gms.adclient;

public class akh {
    public akh(android.os.IBinder p0) {
    }
}
