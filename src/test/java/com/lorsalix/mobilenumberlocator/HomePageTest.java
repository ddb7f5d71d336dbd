/*
 * Drives the number-locator hub with no active network and with AsyncTask work held in a paused
 * executor, so each test decides when background work and main-looper posts run. open starts the
 * hub and flushes both queues. started drains the recorded intents into class names, or into data
 * URIs for intents without a component. The tests check that the tiles, the rate button and two
 * menu items open their targets, that a maker-specific notice appears once, and that the
 * full-screen ad opens once when its static flag allows it.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Tasks submitted here run only when runAll is called.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void offline() {
        // No network: the hub takes its offline path and fetches no feed.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowPausedAsyncTask.overrideExecutor(background);
        // fullScreenShown is static; setting it true keeps the full-screen ad from opening in
        // every test except the one that clears it.
        HomePage.fullScreenShown = true;
    }

    private HomePage open() {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        // Background work runs first, then idling the main looper delivers what it posted, so the
        // hub has settled before a test inspects it.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The activities started since the last call, oldest first. */
    private static List<String> started(HomePage home) {
        List<String> names = new ArrayList<String>();
        // Robolectric returns the newest intent first, so inserting each one at index 0 restores
        // start order; the loop stops when null shows the queue is empty, which also clears it for
        // the next call.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            // Link intents carry no component, so their data URI is recorded instead of a class
            // name.
            names.add(0, i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString());
        }
        return names;
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomePage home = open();
        // Discards whatever open started, so each tile's check sees only its own click.
        started(home);
        int[] tiles = {R.id.search, R.id.calllogs, R.id.callblock, R.id.contacts, R.id.stdcodes, R.id.isdcodes, R.id.settings, R.id.apphub};
        Class[] screens = {Search.class, CallLogs.class, CallBlock.class, Contacts.class, STDcodes.class, ISDcodes.class,
                PreferenceClass.class, com.lorsalix.mobilenumberlocator.json.MainActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // get(0) is the oldest intent since the last drain, which is the activity this tile
            // opened.
            assertEquals(screens[i].getName(), started(home).get(0));
        }
    }

    @Test
    public void rateAboutLikeAndShareGoToAndroid() {
        HomePage home = open();
        started(home);
        home.findViewById(R.id.rateapp).performClick();
        shadowOf(home).clickMenuItem(R.id.aboutus);
        shadowOf(home).clickMenuItem(R.id.likeus);
        // The links come back in click order: the store search, the about page and the social
        // page.
        List<String> links = started(home);
        assertEquals("market://search?q=pub:Sample+Studio", links.get(0));
        assertEquals("http://www.samplestudio.example", links.get(1));
        assertEquals("https://www.facebook.com/SampleStudio", links.get(2));
    }

    @Test
    public void conditionNoticeShowsOnceOnTheNamedMakers() {
        // The manufacturer is set before open because the notice is expected when the hub starts.
        ShadowBuild.setManufacturer("Xiaomi");
        HomePage home = open();
        Intent notice = shadowOf(home).getNextStartedActivity();
        assertEquals(Condition.class.getName(), notice.getComponent().getClassName());
        // After the Condition screen has run with the notice's intent, a second open is expected
        // to start nothing.
        Robolectric.buildActivity(Condition.class, notice).setup();

        HomePage again = open();
        // An empty list also shows that no full-screen ad opened, because fullScreenShown is still
        // true from setup.
        assertTrue(started(again).isEmpty());
    }

    @Test
    public void withNoAdTheFullScreenAdOpensOnceOnly() {
        HomePage.fullScreenShown = false;
        HomePage home = open();
        // With fullScreenShown cleared and no ad loaded while offline, FullScreenAd is expected as
        // the first started activity.
        assertEquals(FullScreenAd.class.getName(), started(home).get(0));
        home.findViewById(R.id.search).performClick();
        // After the tile click only the Search intent appears, so the ad does not open a second
        // time.
        assertEquals(1, started(home).size());
    }
}
