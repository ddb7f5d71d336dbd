// Stand-in for the Play-services internal com.google.android.gms.adclient.st (cipher state mixer): only what the vendored files call.
package com.google.android.gms.adclient;

public interface st {
    void a(byte[] a, byte[] b);
}
