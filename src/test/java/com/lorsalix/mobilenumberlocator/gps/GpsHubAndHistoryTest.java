/*
 * Tests the GPS hub LocationTrackerHome1 and the location history under Robolectric. setUp leaves
 * the device offline, makes AsyncTasks run inline and clears ServiceLocation.running;
 * openHubOnline instead connects a network whose feed fetch is refused. The tests follow the hub
 * from setup, where it starts ServiceLocation and saves isserviceon, to the screen each button
 * opens, the settings toggle, a failed feed, a promo from the feed reaching FullScreenAd, and
 * later runs. The last two tests fill or leave empty a LocationStore and read what LocationHistory
 * and LocationPoygon show.
 */
package com.lorsalix.mobilenumberlocator.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.lorsalix.mobilenumberlocator.FirstPage;
import com.lorsalix.mobilenumberlocator.FullScreenAd;
import com.lorsalix.mobilenumberlocator.MapsTestSupport;
import com.lorsalix.mobilenumberlocator.compass.CompassMainActivity;
import com.lorsalix.mobilenumberlocator.data.LocationStore;
import com.tracker.locator.mobilenumber.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class GpsHubAndHistoryTest {

    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        // With no active network the screens see the device as offline; only openHubOnline
        // connects one.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Background tasks run on the calling thread, so their work is done when the call that
        // started them returns; the promo test swaps in a paused executor.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        // The flag is static, so each test starts from a known value.
        ServiceLocation.running = false;
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM, so the proxy set by openHubOnline is
        // removed after every test.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /**
     * A connected network whose feed can't be fetched: a proxy setting points the fetch at a closed
     * port on this machine. The hub is opened from FirstPage's button.
     */
    private LocationTrackerHome1 openHubOnline() throws IOException {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // Binding port 0 on loopback takes a free port; closing it leaves that port with no
        // listener, so the proxied fetch is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        FirstPage page = Robolectric.setupActivity(FirstPage.class);
        page.findViewById(R.id.gpstracker).performClick();
        // The hub is built from the intent FirstPage started, so it receives whatever that intent
        // carries.
        return Robolectric.buildActivity(LocationTrackerHome1.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    /**
     * Idles, then drains every started intent and keeps its class name after the last dot, so
     * ".gps.LocationHistory" becomes "LocationHistory".
     */
    static List<String> startedScreens(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<String>();
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            names.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return names;
    }

    @Test
    public void hubStartsTheTrackerAndOpensEachScreen() {
        LocationTrackerHome1 hub = Robolectric.buildActivity(LocationTrackerHome1.class).setup().get();
        assertEquals(ServiceLocation.class.getName(), shadowOf(hub).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs.getBoolean("isserviceon", false));
        // Drains the intents started during setup so each click below is read on its own.
        startedScreens(hub);

        int[] buttons = {R.id.locationhistory, R.id.currentlocation, R.id.findroute, R.id.addresssearch,
                R.id.trafficfinder, R.id.directions, R.id.serviceon, R.id.moreapps};
        List<String> opened = new ArrayList<String>();
        for (int button : buttons) {
            hub.findViewById(button).performClick();
            opened.add(startedScreens(hub).get(0));
        }

        // The list follows the order of the buttons: serviceon opens the compass hub and moreapps
        // opens Setting.
        assertEquals("[LocationHistory, CurrentLocation, DistanceActivity, MapActivtiy, TrafficActivity, RouteActivity, "
                + CompassMainActivity.class.getSimpleName() + ", Setting]", opened.toString());
    }

    @Test
    public void toggleTurnsTrackingOffAndBackOn() {
        LocationTrackerHome1 hub = Robolectric.buildActivity(LocationTrackerHome1.class).setup().get();
        shadowOf(hub).getNextStartedService();
        // Marks the tracker as running, so the first toggle has something to stop.
        ServiceLocation.running = true;

        // One tap turns tracking off, dropping both the preference and the static flag; a second
        // tap saves it on and starts ServiceLocation again.
        hub.findViewById(R.id.settings).performClick();
        assertFalse(prefs.getBoolean("isserviceon", true));
        assertFalse(ServiceLocation.running);

        hub.findViewById(R.id.settings).performClick();
        assertTrue(prefs.getBoolean("isserviceon", false));
        assertEquals(ServiceLocation.class.getName(), shadowOf(hub).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void onlineHubWhoseFeedCannotBeFetchedStaysOpenAndTilesKeepTheirTargets() throws IOException {
        LocationTrackerHome1 hub = openHubOnline();
        shadowOf(Looper.getMainLooper()).idle();
        // A refused feed fetch leaves the hub open, and the first tile still opens its store link.
        assertFalse(hub.isFinishing());
        hub.findViewById(R.id.recApp1).performClick();
        assertEquals("market://details?id=com.onexsoftech.callernameannouncer", shadowOf(hub).getNextStartedActivity().getDataString());
    }

    @Test
    public void hubsOwnPromoFromTheFeedReachesFullScreenAd() throws IOException {
        PausedExecutorService background = new PausedExecutorService();
        // Replaces setUp's inline executor: the feed task waits until runAll, so jsonText is
        // assigned before the task runs and the main looper then delivers its result.
        ShadowPausedAsyncTask.overrideExecutor(background);
        LocationTrackerHome1.fullScreenShown = false;
        LocationTrackerHome1 hub = openHubOnline();
        // One FULL SCREEN ADS category with one item; its package_name is what the ad banner's
        // store link opens at the end.
        hub.jsonText = "[{\"name\":\"FULL SCREEN ADS\",\"items\":[{\"name\":\"Promo\",\"banner\":\"file:///android_asset/banner.png\","
                + "\"category\":\"FULL SCREEN ADS\",\"app\":\"\",\"desc\":\"\",\"downloads\":\"\",\"id\":\"1\",\"image\":\"\",\"is_web\":false,"
                + "\"order\":1,\"package_name\":\"com.samplestudio.promo\",\"rating\":\"\",\"tracking_url\":\"\",\"url\":\"\"}]}]";
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        hub.findViewById(R.id.locationhistory).performClick();
        Intent promo = null;
        // Drains all started intents and keeps the FullScreenAd one, whatever order the others
        // come in.
        for (Intent i; (i = shadowOf(hub).getNextStartedActivity()) != null; ) {
            if (FullScreenAd.class.getName().equals(i.getComponent().getClassName())) promo = i;
        }
        FullScreenAd ad = Robolectric.buildActivity(FullScreenAd.class, promo).setup().get();
        ad.findViewById(R.id.fullscreen_banner).performClick();
        assertEquals("market://details?id=com.samplestudio.promo", shadowOf(ad).getNextStartedActivity().getDataString());
    }

    @Test
    public void laterRunsRestartTheTrackerOnlyWhenItIsOn() {
        // firsttime false marks a later run; the two starts below differ only in isserviceon.
        prefs.edit().putBoolean("firsttime", false).putBoolean("isserviceon", false).commit();
        LocationTrackerHome1 off = Robolectric.buildActivity(LocationTrackerHome1.class).setup().get();
        assertNull(shadowOf(off).getNextStartedService());

        prefs.edit().putBoolean("isserviceon", true).commit();
        LocationTrackerHome1 on = Robolectric.buildActivity(LocationTrackerHome1.class).setup().get();
        assertEquals(ServiceLocation.class.getName(), shadowOf(on).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void historyListsEveryFixAndADateOpensItsPathOnTheMap() {
        LocationStore store = new LocationStore(app);
        store.addLocation("MG Road, Bengaluru", "01-03-2024", "09:00 AM", 12.975, 77.606);
        store.addLocation("Park Street, Kolkata", "02-03-2024", "10:30 AM", 22.553, 88.352);
        store.addLocation("Brigade Road, Bengaluru", "01-03-2024", "09:15 AM", 12.972, 77.607);
        // Three fixes, two of them on 01-03-2024, are stored before the screen opens, so the list
        // shows all three.
        LocationHistory history = Robolectric.buildActivity(LocationHistory.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) history.findViewById(R.id.log_list);
        assertEquals(3, list.getAdapter().getCount());

        // Tapping row 0 opens LocationPoygon; the map built next shows the two fixes of
        // 01-03-2024, titled as time, a space, newline and space, then address, with one line
        // through both points.
        list.performItemClick(null, 0, 0);
        assertTrue(startedScreens(history).contains("LocationPoygon"));
        LocationPoygon polygon = Robolectric.buildActivity(LocationPoygon.class).setup().get();
        GoogleMap map = MapsTestSupport.mapOf(polygon, R.id.map);

        assertEquals(2, map.getMarkers().size());
        assertEquals("09:15 AM \n Brigade Road, Bengaluru", map.getMarkers().get(1).getTitle());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void emptyHistorySaysSo() {
        LocationHistory history = Robolectric.buildActivity(LocationHistory.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric gives each test a fresh application, so the store is empty here.
        assertEquals("No Locations found.", ((TextView) history.findViewById(R.id.info)).getText().toString());
    }
}
