// Stand-in for the ads SDK class com.gg.android.gms.ads.mediation.MediationBannerAdapter: only what the vendored files call.
package com.gg.android.gms.ads.mediation;

public class MediationBannerAdapter {
}
