// Stand-in for the Play-services internal com.google.android.gms.adclient.uh: only what the vendored files call.
package com.google.android.gms.adclient;

public class uh {
    public uh(android.content.Context p0, android.os.Looper p1, com.google.android.gms.common.add.api.e.b p2, com.google.android.gms.common.add.api.e.c p3, String p4, com.google.android.gms.common.add.internal.ax p5) {
    }
}
