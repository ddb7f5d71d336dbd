/*
 * Tests the GPS map screens under Robolectric, with TestGeocoder in place of Geocoder and every
 * AsyncTask held in lookUps until a test runs it. setUp gives ServiceLocation a fix at 12.9716,
 * 77.5946 titled MG Road, Bengaluru, which the screens use as the current position. The tests tap
 * the map through its click listener, run the held look-ups and idle the main looper for their
 * results. They then read the address text, markers, camera, polylines and the intents that
 * sharing and directions start.
 */
package com.lorsalix.mobilenumberlocator.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.lorsalix.mobilenumberlocator.MapsTestSupport;
import com.lorsalix.mobilenumberlocator.TestGeocoder;
import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class GpsMapsTest {

    /** Holds the screens' background look-ups until a test runs them. */
    PausedExecutorService lookUps = new PausedExecutorService();

    @Before
    public void setUp() {
        // Set before any activity is built, so the screens' look-ups queue here instead of running
        // at once.
        ShadowPausedAsyncTask.overrideExecutor(lookUps);
        ServiceLocation.currentLocation = MapsTestSupport.fix(LocationManager.GPS_PROVIDER, 12.9716, 77.5946);
        ServiceLocation.currentAddress = "MG Road, Bengaluru";
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addressSearchMarksTheTappedAddressAndSharesIt() {
        TestGeocoder.put(12.5, 77.25, "Nandi Hills Road, Karnataka");
        MapActivtiy activity = Robolectric.buildActivity(MapActivtiy.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        map.getOnMapClickListener().onMapClick(new LatLng(12.5, 77.25));
        // Until the look-up runs, the address text still shows the prompt.
        assertEquals("Touch on Map to find any Address.", text(activity, R.id.address));
        lookUps.runAll();
        // runAll makes the geocoder call; idling then delivers its result to the screen on the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Nandi Hills Road, Karnataka", text(activity, R.id.address));
        assertEquals(1, map.getMarkers().size());
        assertEquals("Nandi Hills Road, Karnataka", map.getMarkers().get(0).getTitle());
        activity.findViewById(R.id.sharemyloc).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is "Address:" plus the line, then the map link with the tapped coordinate,
        // joined with no separator.
        assertEquals("Address:Nandi Hills Road, Karnataka" + "http://maps.google.com/maps?q=12.5,77.25&iwloc=A",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mapsFollowTheMapTypeSetting() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored mapType 1 gives a hybrid map here and 3 gives a terrain map below, in both
        // screens that read it.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putInt("mapType", 1).commit();
        MapActivtiy search = Robolectric.buildActivity(MapActivtiy.class).setup().get();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, MapsTestSupport.mapOf(search, R.id.map).getMapType());

        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putInt("mapType", 3).commit();
        CurrentLocation current = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, MapsTestSupport.mapOf(current, R.id.map).getMapType());
    }

    @Test
    public void trafficShowsTheLayersAndCentresOnTheFusedFix() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before setup, so the screen registers for location updates when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The simulated GPS fix reaches the screen's listener; the camera then centres on it at
        // zoom 18, and spinner index 2 switches the map to satellite.
        shadowOf(locationManager).simulateLocation(MapsTestSupport.fix(LocationManager.GPS_PROVIDER, 17.385, 78.4867));
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(map.isTrafficEnabled());
        assertTrue(map.isMyLocationEnabled());
        assertEquals(78.4867, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void trafficLeftBeforeAFixStopsItsLocationUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<TrafficActivity> controller = Robolectric.buildActivity(TrafficActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        controller.pause().stop().destroy();

        // Destroying the screen before any fix arrives removes every update listener it
        // registered.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void currentLocationMarksTheTrackersLatestFix() {
        CurrentLocation activity = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        assertEquals("MG Road, Bengaluru", text(activity, R.id.address));
        assertEquals("MG Road, Bengaluru", map.getMarkers().get(0).getTitle());
        // The camera centres on the tracker's stored fix from setUp.
        assertEquals(12.9716, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void distanceIsMeasuredFromTheLatestFixToTheTappedPoint() {
        DistanceActivity activity = Robolectric.buildActivity(DistanceActivity.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        // The tap is one degree of latitude north of the fix on the same meridian. Near 13° N a
        // degree is about 110.6 km on the Earth's ellipsoid, and the 0.3 tolerance excludes the
        // roughly 111.2 km that a sphere of radius 6371 km gives.
        map.getOnMapClickListener().onMapClick(new LatLng(13.9716, 77.5946));

        // The address text reads "Distance: X km", so stripping both parts leaves the number.
        double km = Double.parseDouble(text(activity, R.id.address).replace("Distance: ", "").replace(" km", ""));
        assertEquals(110.6, km, 0.3);
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void routeOpensDirectionsToTheTappedDestination() {
        TestGeocoder.put(13.0, 77.6, "Hebbal, Bengaluru");
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        map.getOnMapClickListener().onMapClick(new LatLng(13.0, 77.6));
        assertEquals("Touch on Map to find any Address.", text(activity, R.id.address));
        lookUps.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sharemyloc).performClick();

        assertEquals("Hebbal, Bengaluru", text(activity, R.id.address));
        // saddr is the tracker's fix and daddr the tapped point, printed as Java prints doubles,
        // so 13.0 keeps its ".0".
        assertEquals("http://maps.google.com/maps?saddr=12.9716,77.5946&daddr=13.0,77.6",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void screensWaitForAFixBeforeMarkingIt() {
        // With no fix the map gets no marker and the address text asks the person to try again.
        ServiceLocation.currentLocation = null;
        CurrentLocation activity = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map);

        assertTrue(map.getMarkers().isEmpty());
        assertEquals("Finding your location. Please try again shortly.", text(activity, R.id.address));
    }
}
