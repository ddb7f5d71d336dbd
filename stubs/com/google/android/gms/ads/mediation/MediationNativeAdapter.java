// Stand-in for the ads SDK class com.google.android.gms.ads.mediation.MediationNativeAdapter: only what the vendored files call.
package com.google.android.gms.ads.mediation;

public class MediationNativeAdapter {
}
