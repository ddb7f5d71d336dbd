// Stand-in for the ads SDK class com.google.android.gms.ads.internal.overlay.AdOverlay: only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlay {
}
