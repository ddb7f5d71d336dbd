// Stand-in for the Play-services internal com.google.android.gms.ln.LocationResult: only what the vendored files call.
package com.google.android.gms.ln;

public class LocationResult {
    public static java.util.List a;
    public LocationResult(java.util.List p0) {
    }
}
