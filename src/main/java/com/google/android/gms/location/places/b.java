/*
 * Declares interface b with a CharSequence getter a and a LatLng getter b.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface b {
    CharSequence a();

    LatLng b();
}
