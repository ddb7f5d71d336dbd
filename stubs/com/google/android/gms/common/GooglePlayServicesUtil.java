// Stand-in for Play services' GooglePlayServicesUtil: the availability check.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    /** 0 (SUCCESS) when the LocationManager that the stand-ins rest on is there, else 1 (SERVICE_MISSING). */
    public static int isGooglePlayServicesAvailable(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : 1;
    }
}
