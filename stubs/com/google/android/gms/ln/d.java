// Stand-in for Play services' LocationListener (obfuscated ln.d): a(Location) = onLocationChanged.
package com.google.android.gms.ln;

import android.location.Location;

public interface d {
    void a(Location location);
}
