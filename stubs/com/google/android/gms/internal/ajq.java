// Stand-in for the Play-services internal com.google.android.gms.internal.ajq: only what the vendored files call.
package com.google.android.gms.internal;

public interface ajq extends android.os.IInterface {
    void destroy();
    String getAdUnitId();
    String getMediationAdapterClassName();
    com.google.android.gms.internal.akk getVideoController();
    boolean isLoading();
    boolean isReady();
    void pause();
    void resume();
    void setImmersiveMode(boolean p0);
    void setManualImpressionsEnabled(boolean p0);
    void setUserId(String p0);
    void showInterstitial();
    void stopLoading();
    void zza(anc p0);
    void zza(com.google.android.gms.internal.axk p0);
    void zza(dt p0);
    boolean zza(com.google.android.gms.internal.aih p0);
    void zza(com.google.android.gms.internal.ail p0);
    void zza(com.google.android.gms.internal.ajc p0);
    void zza(com.google.android.gms.internal.ajf p0);
    void zza(com.google.android.gms.internal.ajw p0);
    void zza(com.google.android.gms.internal.akc p0);
    void zza(com.google.android.gms.internal.akq p0);
    void zza(com.google.android.gms.internal.alq p0);
    void zza(com.google.android.gms.internal.axs p0, String p1);
    String zzaI();
    com.google.android.gms.dynamic.IObjectWrapper zzal();
    com.google.android.gms.internal.ail zzam();
    void zzao();
    com.google.android.gms.internal.ajw zzax();
    com.google.android.gms.internal.ajf zzay();
}
