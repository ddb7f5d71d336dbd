// Stand-in for the ads SDK class com.google.android.gms.ads.internal.zzal: only what the vendored files call.
package com.google.android.gms.ads.internal;

public class zzal {
    public void zza(com.google.android.gms.internal.ajc p0) {
    }
    public void zza(com.google.android.gms.internal.ajw p0) {
    }
    public void zza(com.google.android.gms.internal.anc p0) {
    }
    public void zza(com.google.android.gms.internal.ajf p0) {
    }
    public void zza(com.google.android.gms.internal.dt p0) {
    }
}
