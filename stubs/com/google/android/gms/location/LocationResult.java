// Stand-in for Play services' com.google.android.gms.location.LocationResult: only what the vendored files call.
package com.google.android.gms.location;

public class LocationResult {
    /** the empty list a parcel without locations gives */
    public static final java.util.List<android.location.Location> a = java.util.Collections.emptyList();

    public LocationResult(java.util.List<android.location.Location> locations) {
    }
}
