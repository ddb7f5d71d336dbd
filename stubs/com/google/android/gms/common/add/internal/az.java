// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.az: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class az {
    public static String c(android.content.Context p0, int p1) {
        return null;
    }
    public static String e(android.content.Context p0, int p1) {
        return null;
    }
}
