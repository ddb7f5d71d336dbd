/*
 * Checks that the first page's two buttons start the number-locator hub and the GPS tracker hub,
 * and that the static interstitialShown flag stays false when no ad has loaded.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.lorsalix.mobilenumberlocator.gps.LocationTrackerHome1;
import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void opensBothHubsWithoutAnInterstitial() {
        // The flag is static, so it is reset before the activity starts to keep a value from
        // another test out.
        FirstPage.interstitialShown = false;
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        page.findViewById(R.id.numberlocator).performClick();
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Each intent is read right after its click, and Robolectric returns the newest started
        // intent, so each assertion sees the intent from that click.
        page.findViewById(R.id.gpstracker).performClick();
        assertEquals(LocationTrackerHome1.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // No ad ever loads, so none was shown on the way.
        assertFalse(FirstPage.interstitialShown);
    }
}
