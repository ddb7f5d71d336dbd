package com.lorsalix.mobilenumberlocator.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalix.mobilenumberlocator.FirstPage;
import com.lorsalix.mobilenumberlocator.HomePage;
import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void offline() {
        // A null active network makes connectivity checks report offline, so each test sees the
        // screen as it is built without a connection.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void listsTheAppsOfBannersJsonAndOpensTheirStorePages() {
        MainActivity more = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = (TabLayout) more.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Caller Name Announcer", tabs.getTabAt(0).getText());

        ListView list = (ListView) more.findViewById(R.id.app_list);
        // Four rows from the data available offline; row 1's third slot, rel_app3, should open the
        // flashlight app's store page.
        assertEquals(4, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.rel_app3).performClick();
        assertEquals("market://details?id=com.samplestudio.flashlight", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLongListStartsTheTitlesAgainAndItsLastSectionShowsOnlyTheAppsLeft() {
        MainActivity more = Robolectric.setupActivity(MainActivity.class);
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        // Twenty apps make the section titles repeat; position 19 holds the last app.
        for (int i = 0; i < 20; i++) {
            AppInfo app = new AppInfo();
            app.setName("App " + i);
            app.setPackageName("com.example.app" + i);
            app.setIcon("app" + i);
            apps.add(app);
        }
        ListView list = (ListView) more.findViewById(R.id.app_list);
        View last = new AppListAdapter(more, apps).getView(19, null, list);
        assertEquals("Must have Apps", ((TextView) last.findViewById(R.id.apps_tittle)).getText().toString());
        assertEquals("App 19", ((TextView) last.findViewById(R.id.app_name)).getText().toString());
        // No app follows App 19, so the second slot is hidden; INVISIBLE, unlike GONE, keeps its
        // space in the row.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.rel_app2).getVisibility());
    }

    @Test
    public void backShowsTheMoreAppsDialogOnlyAfterAnInterstitial() {
        // interstitialShown is static, so it is set before each activity is built and reset
        // afterwards to keep other tests unaffected.
        FirstPage.interstitialShown = false;
        MainActivity more = Robolectric.setupActivity(MainActivity.class);
        more.onBackPressed();
        assertTrue(more.isFinishing());

        FirstPage.interstitialShown = true;
        more = Robolectric.setupActivity(MainActivity.class);
        // After an interstitial, back should keep the activity open and show the more-apps dialog
        // instead.
        more.onBackPressed();
        assertFalse(more.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FirstPage.interstitialShown = false;

        // A loaded list shorter than nine keeps the layout's icons, so a tap opens the icon's app.
        HomePage.moreAppsLoaded = true;
        HomePage.moreApps = new ArrayList<AppItem>();
        HomePage.moreApps.add(new AppItem());
        ShadowDialog.getLatestDialog().findViewById(R.id.app9).performClick();
        // Cleared right after the click: the started intent is already recorded, and the static
        // would otherwise carry into other tests.
        HomePage.moreAppsLoaded = false;
        assertEquals("market://details?id=com.example.mobile.caller.number.locator", shadowOf(more).getNextStartedActivity().getDataString());
    }
}
