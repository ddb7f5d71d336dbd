// Stand-in for the ads SDK class com.google.android.gms.ads.internal.overlay.AdOverlayConfig: only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayConfig {
    public static final android.os.Parcelable.Creator<AdOverlayConfig> CREATOR = null;
}
