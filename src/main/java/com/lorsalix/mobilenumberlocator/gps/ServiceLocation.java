/*
 * Started service: onStartCommand turns the stored preferences into a provider choice and an
 * update interval, then registers the service itself as the listener. Each fix reaches
 * onLocationChanged, which geocodes it, publishes it in the static fields and appends a row to
 * LocationStore. The static running flag is set on start, checked on every fix and cleared in
 * onDestroy after updates are removed.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.lorsalix.mobilenumberlocator.data.LocationStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Background tracker. Takes fixes from the providers chosen in "myPrefs" ("network": 0 mobile
 * network/Wi-fi, 1 GPS, 2 both) at the interval chosen there ("time": 5, 10, 15, 20, 30, 45 or 60
 * minutes), keeps the latest fix and its address in the statics, and records each fix with its
 * address, date and time in LocationStore. Clearing running makes it stop at its next fix.
 */
public class ServiceLocation extends Service implements LocationListener {

    /** True while the tracker runs. */
    public static boolean running = false;
    public static Location currentLocation;
    public static String currentAddress;

    static final int[] INTERVAL_MINUTES = {5, 10, 15, 20, 30, 45, 60};

    LocationManager locationManager;
    LocationStore locationStore;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        locationStore = new LocationStore(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        int time = prefs.getInt("time", 0);
        int network = prefs.getInt("network", 0);
        // The stored index is clamped before lookup: "time" 9 becomes 6, giving 60 × 60000 =
        // 3,600,000 ms, and -1 becomes 0, giving 300,000 ms. The long literal keeps the product in
        // long arithmetic.
        long interval = INTERVAL_MINUTES[Math.max(0, Math.min(time, INTERVAL_MINUTES.length - 1))] * 60000L;
        // "network" 0 registers only the network provider, 1 only GPS, and 2 or any other value
        // both.
        if (network != 1) {
            requestUpdates(LocationManager.NETWORK_PROVIDER, interval);
        }
        if (network != 0) {
            requestUpdates(LocationManager.GPS_PROVIDER, interval);
        }
        // START_STICKY asks for a restart after the system kills the service; the intent is never
        // read, so a null one takes the same path.
        return START_STICKY;
    }

    private void requestUpdates(String provider, long interval) {
        try {
            // Minimum distance 0 leaves the interval as the only throttle. Each provider catches
            // its own exception, so one lacking permission or absent on the device doesn't stop
            // the other from registering.
            locationManager.requestLocationUpdates(provider, interval, 0, this);
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A cleared flag stops the service at the next fix, which is dropped unrecorded; stopSelf
        // leads to onDestroy, where the updates are removed.
        if (!running) {
            stopSelf();
            return;
        }
        currentLocation = location;
        currentAddress = addressOf(location);
        Date now = new Date();
        locationStore.addLocation(currentAddress,
                new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now),
                new SimpleDateFormat("hh:mm a", Locale.US).format(now),
                location.getLatitude(), location.getLongitude());
    }

    /**
     * Any exception, an empty result or a null first line falls back to the fixed text, so the
     * stored address is never null.
     */
    private String addressOf(Location location) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Address not found";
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        running = false;
    }
}
