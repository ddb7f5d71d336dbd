// Stand-in for the Play-services internal com.google.android.gms.adclient.abv: only what the vendored files call.
package com.google.android.gms.adclient;

public class abv {
    public abv(android.content.Context p0, android.os.Looper p1, com.google.android.gms.common.add.internal.ax p2, com.google.android.gms.common.add.api.e.b p3, com.google.android.gms.common.add.api.e.c p4) {
    }
}
