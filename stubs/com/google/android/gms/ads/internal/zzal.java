// Stand-in for the ads SDK class com.google.android.gms.ads.internal.zzal: only what the vendored files call.
package com.google.android.gms.ads.internal;

public class zzal {
    public void zza(com.google.android.gms.il.ajc p0) {
    }
    public void zza(com.google.android.gms.adclient.ajw p0) {
    }
    public void zza(com.google.android.gms.il.anc p0) {
    }
    public void zza(com.google.android.gms.il.ajf p0) {
    }
    public void zza(com.google.android.gms.il.dt p0) {
    }
}
