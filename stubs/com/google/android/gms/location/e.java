// Stand-in for Play services' LocationServices (obfuscated location.e): a = API, b = FusedLocationApi, done through Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public final class e {
    public static final com.google.android.gms.common.api.a_2<?> a =
            new com.google.android.gms.common.api.a_2<>("LocationServices.API");

    private e() {
    }

    /** FusedLocationApi: a(client, request, listener) = requestLocationUpdates, a(client, listener) = removeLocationUpdates. */
    public static final class b {
        private static final Map<d, LocationListener> listeners = new HashMap<>();

        private b() {
        }

        /** Fixes from every enabled provider but the passive one reach the listener on the main looper. */
        public static void a(com.google.android.gms.common.api.e client, LocationRequest request, final d listener) {
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            LocationListener forward = listeners.get(listener);
            if (forward == null) {
                forward = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.a(location);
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

        public static void a(com.google.android.gms.common.api.e client, d listener) {
            LocationListener forward = listeners.remove(listener);
            if (forward != null) {
                ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
            }
        }
    }
}
