// Stand-in for the Play-services internal com.google.android.gms.ads.internal.overlay.AdLauncher (opens an ad's target): only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class AdLauncher {
    public static void launch(android.content.Context context, LauncherInfoParcel info, AdOverlayListener listener) {
    }
}
