/*
 * Exercises the compass screens under Robolectric, with an orientation sensor and the camera
 * permission set up before each test. turnTo pushes an azimuth reading to every registered
 * listener, and the tests read back the heading text, the dial animation and the listener's
 * removal on pause. Other tests check that the hub starts ServiceLocation and opens each mode with
 * its extra, that the satellite map marks the location held in ServiceLocation's static fields,
 * and, through openPreview, that the camera screens start a preview with the torch on or the zoom
 * at its maximum.
 */
package com.lorsalix.mobilenumberlocator.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.lorsalix.mobilenumberlocator.MapsTestSupport;
import com.lorsalix.mobilenumberlocator.gps.ServiceLocation;
import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassScreensTest {

    SensorManager sensorManager;
    Sensor orientation;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added to the manager before any screen is built, so a screen that looks up
        // the orientation sensor finds it.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager).addSensor(orientation);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Only values[0], the azimuth, carries a reading; the other two axes stay zero.
     */
    void turnTo(float azimuth) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{azimuth, 0f, 0f}).build());
    }

    @Test
    public void standardDialTurnsWithTheOrientationSensor() {
        ActivityController<StandardMode> controller = Robolectric.buildActivity(StandardMode.class).setup();
        StandardMode activity = controller.get();

        turnTo(272.6f);

        // A reading of 272.6 is shown as "273.0 degrees": rounded to a whole degree, then printed
        // with one decimal.
        assertEquals("273.0 degrees", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
        assertNotNull(activity.findViewById(R.id.imageViewCompass).getAnimation());
        controller.pause();
        // After pause the activity itself is no longer a sensor listener, so readings stop
        // reaching a screen that is not in front.
        assertFalse(shadowOf(sensorManager).hasListener(activity));
    }

    @Test
    public void hubOpensEachModeAndStartsTheTracker() {
        CompassMainActivity hub = Robolectric.buildActivity(CompassMainActivity.class).setup().get();
        assertEquals(ServiceLocation.class.getName(),
                shadowOf(hub).getNextStartedService().getComponent().getClassName());

        hub.findViewById(R.id.satellite).performClick();
        Intent satellite = shadowOf(hub).getNextStartedActivity();
        assertEquals(CompassOnMap.class.getName(), satellite.getComponent().getClassName());
        assertTrue(satellite.getBooleanExtra("isSatellite", false));

        hub.findViewById(R.id.nightmode).performClick();
        Intent night = shadowOf(hub).getNextStartedActivity();
        assertEquals(AndroidSurfaceviewExample.class.getName(), night.getComponent().getClassName());
        assertTrue(night.getBooleanExtra("isFlash", false));

        hub.findViewById(R.id.telescope).performClick();
        assertEquals(TelescopeMode.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void satelliteMapMarksTheCurrentLocation() {
        // The map screen takes its fix and marker title from these static fields, so they are set
        // before the activity is built.
        ServiceLocation.currentLocation = MapsTestSupport.fix(LocationManager.GPS_PROVIDER, 13.0827, 80.2707);
        ServiceLocation.currentAddress = "Anna Salai, Chennai";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassOnMap.class).putExtra("isSatellite", true);
        CompassOnMap activity = Robolectric.buildActivity(CompassOnMap.class, intent).setup().get();

        GoogleMap map = MapsTestSupport.mapOf(activity, R.id.map_frag);

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(1, map.getMarkers().size());
        assertEquals("Anna Salai, Chennai", map.getMarkers().get(0).getTitle());
        assertEquals(80.2707, map.getCameraPosition().target.longitude, 1e-9);
    }

    /**
     * Robolectric creates no real surface, so each callback on the holder is told the surface
     * exists; that starts the preview, and a 45 degree reading then shows on the heading text.
     * Returns the screen's camera for the caller's own checks.
     */
    Camera openPreview(Class<? extends AndroidSurfaceviewExample> screen, Intent intent) {
        AndroidSurfaceviewExample activity = Robolectric.buildActivity(screen, intent).setup().get();
        SurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(activity.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.camera).isPreviewing());
        turnTo(45f);
        assertEquals("45.0 degrees", activity.headingText.getText().toString());
        return activity.camera;
    }

    @Test
    public void nightModeShowsTheCameraWithTheFlashOnAndTheDial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidSurfaceviewExample.class).putExtra("isFlash", true);
        Camera camera = openPreview(AndroidSurfaceviewExample.class, intent);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    }

    @Test
    public void telescopeZoomsTheCameraAllTheWayIn() {
        // The zoom settings are written to a camera that is then released before the screen opens
        // its own; the assertion of zoom 30 below shows the screen's camera reports them.
        Camera setup = Camera.open();
        Camera.Parameters parameters = setup.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "30");
        setup.setParameters(parameters);
        setup.release();

        Camera camera = openPreview(TelescopeMode.class, new Intent(RuntimeEnvironment.getApplication(), TelescopeMode.class));

        // Zoom equal to max-zoom means the telescope goes all the way in, and unlike night mode it
        // leaves the torch off.
        assertEquals(30, camera.getParameters().getZoom());
        assertFalse(Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode()));
    }
}
