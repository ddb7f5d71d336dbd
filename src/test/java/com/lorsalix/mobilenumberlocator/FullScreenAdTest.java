/*
 * Sets the static banner URL and package name on HomePage that FullScreenAd reads. It then checks
 * that tapping the banner opens the store page for that package, and that a null URL finishes the
 * activity during setup.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

    @Test
    public void showsTheFeedBannerAndOpensItsStorePage() {
        // An asset file URL keeps the banner load off the network.
        HomePage.fullScreenBannerUrl = "file:///android_asset/banner.png";
        HomePage.fullScreenPackageName = "com.samplestudio.flashlight";
        FullScreenAd ad = Robolectric.setupActivity(FullScreenAd.class);
        ad.findViewById(R.id.fullscreen_banner).performClick();
        // The store link is the market details URI with the package name as its id.
        assertEquals("market://details?id=com.samplestudio.flashlight", shadowOf(ad).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoBannerItClosesAtOnce() {
        HomePage.fullScreenBannerUrl = null;
        // isFinishing right after setup means the activity called finish while starting, with no
        // banner URL set.
        assertTrue(Robolectric.setupActivity(FullScreenAd.class).isFinishing());
    }
}
