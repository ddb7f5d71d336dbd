// Stand-in for the ads SDK class com.gg.android.gms.ads.internal.AdsRuntime: only what the vendored files call.
package com.gg.android.gms.ads.internal;

public class AdsRuntime {
    public static void getActivityStarter() {
    }
    public static void getAdLauncher() {
    }
}
