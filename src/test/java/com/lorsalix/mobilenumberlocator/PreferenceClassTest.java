/*
 * Opens the preference screen and clicks its first two list rows: the first toggles the popup
 * switch, which is then expected to be saved as popChecked false, and the second starts the
 * Setting activity.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceClassTest {

    @Test
    public void popupSwitchIsSavedAndCardSettingsOpenSetting() {
        PreferenceClass screen = Robolectric.buildActivity(PreferenceClass.class).setup().get();
        ListView list = screen.getListView();

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The default of true passed to getBoolean means a missing key fails the check, so the
        // click must have written false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("popChecked", true));

        // Row 1 opens another screen rather than holding a value.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("com.lorsalix.mobilenumberlocator.Setting", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
