package com.lorsalix.mobilenumberlocator.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateMeTest {

    @Test
    public void rateNowRecordsIsRatedAndOpensTheStorePage() {
        RateMe rateMe = Robolectric.setupActivity(RateMe.class);
        rateMe.findViewById(R.id.rate_now).performClick();

        assertTrue(rateMe.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isRated", false));
        // Robolectric records started intents instead of launching them; this takes the oldest one
        // not yet read.
        Intent store = shadowOf(rateMe).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tracker.mobilenumber.locator", store.getDataString());
        assertTrue(rateMe.isFinishing());
    }
}
