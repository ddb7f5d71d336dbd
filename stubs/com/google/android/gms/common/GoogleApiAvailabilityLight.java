// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailabilityLight: only what the vendored files call.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    /** the client's version code */
    public static final int b_3 = 0;

    /** isUserResolvableError: the stand-in has none. */
    public boolean a(int errorCode) {
        return false;
    }

    /** getErrorResolutionIntent: the stand-in has none. */
    public static android.content.Intent a(android.content.Context context, int errorCode, String trackingSource) {
        return null;
    }
}
