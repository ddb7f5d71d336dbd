// Stand-in for the Play-services internal com.google.android.gms.il.ajq: only what the vendored files call.
package com.google.android.gms.il;

public interface ajq extends android.os.IInterface {
    void destroy();
    String getAdUnitId();
    String getMediationAdapterClassName();
    com.google.android.gms.adclient.akk getVideoController();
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
    void zza(com.google.android.gms.adclient.axk p0);
    void zza(dt p0);
    boolean zza(com.google.android.gms.il.aih p0);
    void zza(com.google.android.gms.il.ail p0);
    void zza(com.google.android.gms.il.ajc p0);
    void zza(com.google.android.gms.il.ajf p0);
    void zza(com.google.android.gms.adclient.ajw p0);
    void zza(com.google.android.gms.adclient.akc p0);
    void zza(com.google.android.gms.il.akq p0);
    void zza(com.google.android.gms.il.alq p0);
    void zza(com.google.android.gms.adclient.axs p0, String p1);
    String zzaI();
    com.google.android.gms.dynamic.IObjectWrapper zzal();
    com.google.android.gms.il.ail zzam();
    void zzao();
    com.google.android.gms.adclient.ajw zzax();
    com.google.android.gms.il.ajf zzay();
}
