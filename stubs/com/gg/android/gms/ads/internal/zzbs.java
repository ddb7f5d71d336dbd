// Stand-in for the ads SDK class com.gg.android.gms.ads.internal.zzbs: only what the vendored files call.
package com.gg.android.gms.ads.internal;

public class zzbs {
    public static Object zzbL() {
        return null;
    }
    public static Object zzbN() {
        return null;
    }
}
