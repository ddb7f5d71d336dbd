// Stand-in for the Play-services internal com.google.android.gms.ads.internal.AdsRuntime (the ads runtime): only what the vendored files call.
package com.google.android.gms.ads.internal;

public class AdsRuntime {
    public static void getActivityStarter() {
    }

    public static void getAdLauncher() {
    }
}
