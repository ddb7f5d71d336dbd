// Stand-in for the Play-services internal com.google.android.gms.adclient.aut (IAdapterCreator stub): only what the vendored files call.
package com.google.android.gms.adclient;

public class aut {
    public static com.google.android.gms.il.aus a(android.os.IBinder binder) {
        return null;
    }
}
