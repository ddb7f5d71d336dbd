// Stand-in for the ads SDK class com.gg.android.gms.ads.mediation.MediationNativeAdapter: only what the vendored files call.
package com.gg.android.gms.ads.mediation;

public class MediationNativeAdapter {
}
