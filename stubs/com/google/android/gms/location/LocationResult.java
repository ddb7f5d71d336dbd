// Stand-in for the Play-services internal com.google.android.gms.location.LocationResult (LocationResult): only what the vendored files call.
package com.google.android.gms.location;

public class LocationResult {
    /** the empty list a parcel without locations gives */
    public static final java.util.List<android.location.Location> a = java.util.Collections.emptyList();

    public LocationResult(java.util.List<android.location.Location> locations) {
    }
}
