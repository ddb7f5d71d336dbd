// Stand-in for the Play-services internal com.google.android.gms.adclient.ws: only what the vendored files call.
package com.google.android.gms.adclient;

public class ws {
    public ws(com.google.android.gms.mt.AppMeasurementReceiver p0) {
    }
    public ws(com.google.android.gms.mt.AppMeasurementInstallReferrerReceiver p0) {
    }
    public void a(android.content.Context p0, android.content.Intent p1) {
    }
}
