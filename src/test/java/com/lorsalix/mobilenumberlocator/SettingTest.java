/*
 * Checks that the Setting screen saves its checkbox and spinner choices to the default shared
 * preferences and shows them again when a new Setting is opened, and that the ad view sits below
 * the spinner.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void cardSwitchesAndPositionAreSavedAndShownAgain() {
        Setting screen = Robolectric.buildActivity(Setting.class).setup().get();
        screen.findViewById(R.id.outgoing).performClick();
        ((Spinner) screen.findViewById(R.id.infoPos)).setSelection(2);
        // Idling the main looper lets the posted selection callback and the layout pass run, so
        // the saved position and the view bounds are current when they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.fb_adds).getTop() >= screen.findViewById(R.id.infoPos).getBottom());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertTrue(prefs.getBoolean("inChecked", true));
        assertFalse(prefs.getBoolean("outChecked", true));
        // The spinner's position is stored as text: selecting index 2 saves "2".
        assertEquals("2", prefs.getString("pos", "0"));

        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CheckBox) again.findViewById(R.id.outgoing)).isChecked());
        // A fresh activity reads the same preferences, so index 2 comes back and shows the item
        // "BOTTOM".
        assertEquals("BOTTOM", ((Spinner) again.findViewById(R.id.infoPos)).getSelectedItem());
    }
}
