// Stand-in for Play services' LocationListener: a(Location) = onLocationChanged.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void a(Location location);
}
