// Stand-in for the Play-services internal com.google.android.gms.internal.ajk (IAdLoader proxy): only what the vendored files call.
package com.google.android.gms.internal;

public class ajk extends aed implements aji {
    public ajk(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public String zzaI() {
        return null;
    }

    @Override
    public void zzc(aih request) {
    }
}
