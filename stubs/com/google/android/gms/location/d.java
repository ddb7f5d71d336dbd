// Stand-in for Play services' LocationListener (obfuscated location.d): a(Location) = onLocationChanged.
package com.google.android.gms.location;

import android.location.Location;

public interface d {
    void a(Location location);
}
