// Stand-in for the Play-services internal com.google.android.gms.adclient.hs (activity starter): only what the vendored files call.
package com.google.android.gms.adclient;

public class hs {
    public static void a(android.content.Context context, android.content.Intent intent) {
    }
}
