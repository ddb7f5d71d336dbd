/*
 * Drives the Splash screen through its two start paths by moving the main looper's clock forward.
 * On a first run it shows letsgo and starts nothing until that is tapped; the terms link opens a
 * dialog, and letsgo leads to FirstPage and FullScreenAd and finishes the splash. When the
 * moreapps preferences say isFirst is false, letsgo stays hidden and FirstPage follows the delay
 * on its own.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Advancing the fake clock runs every posted task that falls due within that span, so delays
     * pass without real waiting.
     */
    private static void waitFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstRunWaitsForLetsGoThenOpensFirstPage() {
        // The flag is static, so it is reset here; the later check that it became true then proves
        // this run set it.
        HomePage.fullScreenShown = false;
        Splash splash = Robolectric.setupActivity(Splash.class);
        waitFor(5);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.letsgo).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.terms_and_conditions).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        splash.findViewById(R.id.letsgo).performClick();
        waitFor(4);
        // No interstitial ever loads, so the code's own path runs: FirstPage, then FullScreenAd
        // (the latest started comes first).
        assertEquals(FullScreenAd.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FirstPage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(HomePage.fullScreenShown);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunGoesStraightOnAfterTheDelay() {
        RuntimeEnvironment.getApplication().getSharedPreferences("moreapps", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals(View.GONE, splash.findViewById(R.id.letsgo).getVisibility());
        // Nothing started by 3 seconds but a start by 4 pins the delay into that window.
        waitFor(3);
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitFor(1);
        // Discards the most recently started intent so the next read returns the one started
        // before it, which must be FirstPage.
        shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstPage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Splash.androidVersion == 0);
    }
}
