// Stand-in for the ads SDK class com.gg.android.gms.ads.internal.overlay.AdLauncher: only what the vendored files call.
package com.gg.android.gms.ads.internal.overlay;

public class AdLauncher {
    public static void launch(android.content.Context p0, Object p1, Object p2) {
    }
}
