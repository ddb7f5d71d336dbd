// Stand-in for the Play-services internal com.google.android.gms.common.internal.az (the availability messages): only what the vendored files call.
package com.google.android.gms.common.internal;

public class az {
    public static String c(android.content.Context context, int status) {
        return null;
    }

    public static String e(android.content.Context context, int status) {
        return null;
    }
}
