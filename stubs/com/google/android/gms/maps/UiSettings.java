// Stand-in for the Maps SDK's UiSettings: the map draws no controls, so the toggles change nothing.
package com.google.android.gms.maps;

/**
 * The app's one-letter toggles, in the order these are declared: a = zoom controls, b = compass,
 * c = my-location button, d = scroll gestures, e = zoom gestures (only c is certain).
 */
public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
