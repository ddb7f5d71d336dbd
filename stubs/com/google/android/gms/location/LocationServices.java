// Stand-in for Play services' LocationServices: API and FusedLocationApi, done through Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {
    public static final com.google.android.gms.common.api.Api<?> API =
            new com.google.android.gms.common.api.Api<>("LocationServices.API");

    private LocationServices() {
    }

    public static final class FusedLocationApi {
        private static final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        private FusedLocationApi() {
        }

        /** Fixes from every enabled provider but the passive one reach the listener on the main looper. */
        public static void requestLocationUpdates(com.google.android.gms.common.api.GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            // Unlike the real method, which returns a PendingResult and needs a connected client,
            // this one only reads the client's context.
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            android.location.LocationListener forward = listeners.get(listener);
            if (forward == null) {
                forward = new android.location.LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onLocationChanged(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                listeners.put(listener, forward);
            }
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, request.getInterval(), 0, forward, Looper.getMainLooper());
                }
            }
        }

        /**
         * Removing a listener that was never added does nothing here, and no PendingResult comes
         * back as it would from the real API.
         */
        public static void removeLocationUpdates(com.google.android.gms.common.api.GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = listeners.remove(listener);
            if (forward != null) {
                ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
            }
        }
    }
}
