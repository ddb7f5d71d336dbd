/*
 * Runs ServiceLocation under Robolectric with made-up locations and checks what it records. Each
 * test starts the service through create and startCommand, then sends a location through the
 * shadow LocationManager and idles the main looper so it is delivered. The checks cover the
 * service's static fields, the LocationStore records filed under today's date, the provider and
 * interval chosen from myPrefs, and stopping once the running flag is cleared.
 */
package com.lorsalix.mobilenumberlocator.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lorsalix.mobilenumberlocator.TestGeocoder;
import com.lorsalix.mobilenumberlocator.data.LocationRecord;
import com.lorsalix.mobilenumberlocator.data.LocationStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Installs TestGeocoder as a Robolectric shadow; the first test expects the address given to its
 * put back for those coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class ServiceLocationTest {

    Application app;
    LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The running flag and the last location are static and outlive a single test in the same
        // JVM, so each test starts with the flag off and no location.
        ServiceLocation.running = false;
        ServiceLocation.currentLocation = null;
    }

    static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Without setTime a Location's time stays 0, the 1970 epoch.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void recordsEachFixWithItsAddressDateAndTime() {
        TestGeocoder.put(28.6315, 77.2167, "Connaught Place, New Delhi");
        Robolectric.buildService(ServiceLocation.class).create().startCommand(0, 1);
        assertTrue(ServiceLocation.running);

        shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 28.6315, 77.2167));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(28.6315, ServiceLocation.currentLocation.getLatitude(), 1e-9);
        assertEquals("Connaught Place, New Delhi", ServiceLocation.currentAddress);
        // Records are expected under a dd-MM-yyyy date such as 01-03-2024; Locale.US fixes the
        // formatting rather than leaving it to the machine default.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        List<LocationRecord> records = new LocationStore(app).getLocationsByDate(today);
        assertEquals(1, records.size());
        assertEquals("Connaught Place, New Delhi", records.get(0).getAddress());
        assertEquals("77.2167", records.get(0).getLongitude());
        // The time is expected in 12-hour form, such as 09:00 AM.
        assertTrue(records.get(0).getTime().matches("\\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void takesFixesFromTheChosenNetworkAtTheChosenInterval() {
        // Seeded before startup: network 1 should mean GPS updates only, and time 2 an interval of
        // 15 minutes, 15 * 60000 = 900000 ms.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putInt("network", 1).putInt("time", 2).commit();
        Robolectric.buildService(ServiceLocation.class).create().startCommand(0, 1);

        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        assertEquals(15 * 60000L, shadowOf(locationManager)
                .getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
    }

    @Test
    public void recordsNothingAndStopsOnceTurnedOff() {
        ServiceLocation service = Robolectric.buildService(ServiceLocation.class).create().startCommand(0, 1).get();
        // Clearing the static flag after startup and then sending a location checks that the
        // service drops it and calls stopSelf.
        ServiceLocation.running = false;

        shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 19.076, 72.8777));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new LocationStore(app).getAllLocations().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(ServiceLocation.running);
    }
}
