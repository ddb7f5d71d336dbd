// Stand-in for Play services' availability check (obfuscated common.f): a(Context) = isGooglePlayServicesAvailable.
package com.google.android.gms.common;

import android.content.Context;

public final class f {
    private f() {
    }

    /** 0 (SUCCESS) when the LocationManager that the stand-ins rest on is there, else 1 (SERVICE_MISSING). */
    public static int a(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : 1;
    }
}
