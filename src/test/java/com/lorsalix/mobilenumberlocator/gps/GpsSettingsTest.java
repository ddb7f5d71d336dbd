/*
 * Drives the Setting and Settings screens under Robolectric and reads their results from the
 * "myPrefs" SharedPreferences file. One test calls Setting's preference listeners directly, then
 * confirms the clear-data dialog against a LocationStore that holds one record. The other seeds
 * myPrefs before building Settings, then checks the spinner choice it restores and the ints
 * written back after two selections.
 */
package com.lorsalix.mobilenumberlocator.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Spinner;

import com.lorsalix.mobilenumberlocator.data.LocationStore;
import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GpsSettingsTest {

    SharedPreferences myPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void preferenceChoicesAreCopiedToMyPrefsAndClearingEmptiesTheHistory() {
        // One stored record gives the clear step something to remove, so the final isEmpty check
        // cannot pass trivially.
        LocationStore store = new LocationStore(RuntimeEnvironment.getApplication());
        store.addLocation("Marine Drive, Mumbai", "01-03-2024", "09:00 AM", 18.94, 72.82);
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();

        ListPreference time = (ListPreference) setting.findPreference("time");
        // Calling the listener directly skips the list dialog. A true result means the change is
        // accepted, and the fifth entry value should be kept as the int 4.
        assertTrue(time.getOnPreferenceChangeListener().onPreferenceChange(time, time.getEntryValues()[4]));
        ListPreference network = (ListPreference) setting.findPreference("network");
        // List values arrive as strings; the test expects "2" to come back from myPrefs as the int
        // 2.
        network.getOnPreferenceChangeListener().onPreferenceChange(network, "2");
        assertEquals(4, myPrefs().getInt("time", 0));
        assertEquals(2, myPrefs().getInt("network", 0));

        Preference clear = setting.findPreference("cleardata");
        clear.getOnPreferenceClickListener().onPreferenceClick(clear);
        // The click only opens a confirmation dialog; the history should be cleared once its
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.getAllLocations().isEmpty());
    }

    @Test
    public void spinnerScreenRestoresAndStoresEachChoice() {
        // commit() writes synchronously before the activity is built, so its startup sees mapType
        // 2, which should select "SATELLITE" at spinner position 2.
        myPrefs().edit().putInt("mapType", 2).commit();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner mapSpinner = (Spinner) settings.findViewById(R.id.spinMap);
        assertEquals("SATELLITE", mapSpinner.getSelectedItem());

        ((Spinner) settings.findViewById(R.id.spinLoc)).setSelection(6);
        mapSpinner.setSelection(3);
        // Idling runs whatever the selection changes queued on the main looper before myPrefs is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, myPrefs().getInt("time", 0));
        assertEquals(3, myPrefs().getInt("mapType", 0));
    }
}
