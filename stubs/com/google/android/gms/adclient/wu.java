// Stand-in for the Play-services internal com.google.android.gms.adclient.wu: only what the vendored files call.
package com.google.android.gms.adclient;

public interface wu {
    void a(android.content.Context p0, android.content.Intent p1);
}
