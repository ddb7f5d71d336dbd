/*
 * Checks the call-log screen against three seeded call-provider rows: the list shows each call
 * with its formatted duration and the operator and region for its number, a tap opens CallActivity
 * with the same details, and the long-press menu adds the caller to the blocked list.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CallLogsTest {

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void callsAreListedWithOperatorOpenDetailsAndCanBeBlocked() {
        // AsyncTask work runs inline on the calling thread, so the log is loaded by the time setup
        // and idling return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ProviderRows.put(CallLog.AUTHORITY, "calls", new String[]{"name", "number", "type", "date", "duration"},
                new Object[]{null, "9820012345", "2", 1766000000000L, 3725L},
                new Object[]{"Asha", "+919811012345", "1", 1766000100000L, 45L},
                new Object[]{null, "9198201234", "3", 1766000200000L, 0L});
        // The operator's logo slot holds no drawable: the details still show.
        new OperatorDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE prefixes SET logo = 1 WHERE prefix = '9811'");

        CallLogs screen = Robolectric.buildActivity(CallLogs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) screen.findViewById(R.id.log_list);
        assertEquals(3, list.getAdapter().getCount());
        // A ten-digit number beginning with 91 is a plain number, not 91 and a prefix.
        assertEquals("Number not found.", text(list.getAdapter().getView(2, null, list), R.id.tv4));
        // A non-zero child count shows the list was laid out, not only filled.
        assertTrue(list.getChildCount() > 0);
        // Rows keep the provider's order, so position 1 is the second seeded call.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Asha", text(row, R.id.tv1));
        // A duration of 45 seconds is shown as hours, minutes and seconds: 00:00:45.
        assertEquals("00:00:45", text(row, R.id.tv2));
        assertEquals("Vodafone", text(row, R.id.tv4));
        assertEquals("Delhi", text(row, R.id.tv5));

        list.performItemClick(row, 1, 1);
        // The started intent is replayed into a built CallActivity, so the details come only from
        // the extras the list put in it.
        View shown = Robolectric.buildActivity(CallActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        assertEquals("Asha", text(shown, R.id.tv1));
        assertEquals("+919811012345", text(shown, R.id.tv2));
        assertEquals("Vodafone", text(shown, R.id.tv3));
        assertEquals("Delhi", text(shown, R.id.tv4));
        assertEquals("00:00:45", text(shown, R.id.tv6));

        // Position 0 is the call with a null name; choosing the menu item by its exact title
        // stores it as "Unknown" with the number unchanged.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        screen.onContextItemSelected(new RoboMenuItem().setTitle("Add to Block list"));
        Cursor blocked = new CallDatabase(screen).open().queryBlockedContacts();
        assertTrue(blocked.moveToFirst());
        assertEquals("Unknown", blocked.getString(1));
        assertEquals("9820012345", blocked.getString(2));
        blocked.close();
    }
}
