// Stand-in for the ads SDK class com.google.android.gms.ads.mediation.NativeMediationAdRequest: only what the vendored files call.
package com.google.android.gms.ads.mediation;

public class NativeMediationAdRequest {
}
