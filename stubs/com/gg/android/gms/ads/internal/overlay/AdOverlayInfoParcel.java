// Stand-in for the ads SDK class com.gg.android.gms.ads.internal.overlay.AdOverlayInfoParcel: only what the vendored files call.
package com.gg.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public Object zzPd;
    public Object zzPe;
    public Object zzPf;
    public Object zzPl;
    public int zzPm;
    public Object zzvT;
    public AdOverlayInfoParcel(com.gg.android.gms.ads.internal.overlay.AdOverlayConfig p0, android.os.IBinder p1, android.os.IBinder p2, android.os.IBinder p3, android.os.IBinder p4, String p5, boolean p6, String p7, android.os.IBinder p8, int p9, int p10, String p11, com.google.android.gms.adclient.ka p12, String p13, com.gg.android.gms.ads.internal.AdSettingsParcel p14) {
    }
    public static void zza(android.content.Intent p0, com.gg.android.gms.ads.internal.overlay.AdOverlayInfoParcel p1) {
    }
}
