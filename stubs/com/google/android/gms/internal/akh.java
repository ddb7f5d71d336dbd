// Stand-in for the Play-services internal com.google.android.gms.internal.akh (IMobileAdsSettingManager proxy): only what the vendored files call.
package com.google.android.gms.internal;

/**
 * Methods here send nothing; the real proxy transacts each call.
 */
public class akh extends aed implements akf {
    public akh(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public void initialize() {
    }

    @Override
    public void setAppMuted(boolean muted) {
    }

    @Override
    public void setAppVolume(float volume) {
    }

    @Override
    public void zzb(com.google.android.gms.dynamic.IObjectWrapper wrapper, String pkgName) {
    }

    @Override
    public void zzc(String pkgName, com.google.android.gms.dynamic.IObjectWrapper wrapper) {
    }

    @Override
    public void zzu(String platform) {
    }
}
