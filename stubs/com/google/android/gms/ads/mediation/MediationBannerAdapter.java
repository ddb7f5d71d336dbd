// Stand-in for the ads SDK class com.google.android.gms.ads.mediation.MediationBannerAdapter: only what the vendored files call.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdapter {
}
