// Stand-in for the Play-services internal com.google.android.gms.adclient.hs: only what the vendored files call.
package com.google.android.gms.adclient;

public class hs {
    public static void a(android.content.Context p0, android.content.Intent p1) {
    }
}
