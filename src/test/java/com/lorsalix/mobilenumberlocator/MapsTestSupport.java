/*
 * mapOf asks a SupportMapFragment for its map and idles the main looper so the ready callback runs
 * before the map is returned. fix builds a Location from the given provider and coordinates,
 * stamped with the current time.
 */
package com.lorsalix.mobilenumberlocator;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/** Reads back the map stand-in that a screen's map fragment holds, and makes fixes. */
public final class MapsTestSupport {

    private MapsTestSupport() {
    }

    public static GoogleMap mapOf(FragmentActivity activity, int fragmentId) {
        // A one-element array lets the anonymous callback hand the map back to this method.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        // If the callback has not run by the time the looper is idle, map[0] is still null and
        // null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    public static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A new Location has time zero, so the current clock time is set explicitly.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
