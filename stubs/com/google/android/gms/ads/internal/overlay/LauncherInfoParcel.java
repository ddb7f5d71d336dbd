// Stand-in for the ads SDK class com.google.android.gms.ads.internal.overlay.LauncherInfoParcel: only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class LauncherInfoParcel {
    public LauncherInfoParcel(String p0, String p1, String p2, String p3, String p4, String p5, String p6, android.content.Intent p7) {
    }
}
