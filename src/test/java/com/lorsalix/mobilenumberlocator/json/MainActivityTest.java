package com.lorsalix.mobilenumberlocator.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.lorsalix.mobilenumberlocator.FirstPage;
import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void offline() {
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
        assertEquals(4, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.rel_app3).performClick();
        assertEquals("market://details?id=com.samplestudio.flashlight", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheMoreAppsDialogOnlyAfterAnInterstitial() {
        FirstPage.interstitialShown = false;
        MainActivity more = Robolectric.setupActivity(MainActivity.class);
        more.onBackPressed();
        assertTrue(more.isFinishing());

        FirstPage.interstitialShown = true;
        more = Robolectric.setupActivity(MainActivity.class);
        more.onBackPressed();
        assertFalse(more.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FirstPage.interstitialShown = false;
    }
}
