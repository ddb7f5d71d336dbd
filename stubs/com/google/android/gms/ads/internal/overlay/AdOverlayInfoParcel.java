// Stand-in for the Play-services internal com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (the parcelled overlay request): only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public static final android.os.Parcelable.Creator<AdOverlayInfoParcel> CREATOR = null;

    public LauncherInfoParcel zzPd;
    public ClickListener zzPe;
    public Object zzPf;
    public AdOverlayListener zzPl;
    public int zzPm;
    public com.google.android.gms.internal.ka zzvT;

    public AdOverlayInfoParcel(AdOverlayConfig config, android.os.IBinder b1, android.os.IBinder b2, android.os.IBinder b3,
            android.os.IBinder b4, String s1, boolean flag, String s2, android.os.IBinder b5, int orientation, int type,
            String url, com.google.android.gms.internal.ka versionInfo, String s3, com.google.android.gms.ads.internal.AdSettingsParcel settings) {
        this.zzvT = versionInfo;
    }

    /** puts the parcel into the intent's extras */
    public static void zza(android.content.Intent intent, AdOverlayInfoParcel info) {
    }

    /** the ad-click listener */
    public interface ClickListener {
        void onAdClicked();
    }
}
