/*
 * Checks the contacts screen end to end. ProviderRows feeds one contact with one phone number into
 * the contacts authority, and the operator prefix table is edited before the screen opens. The
 * test reads the list row, replays the row click's intent into the details screen, then adds the
 * contact to the block list through the context menu and reads the block table back from
 * CallDatabase.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void contactIsListedWithOperatorOpensDetailsAndCanBeBlocked() {
        // AsyncTask work runs inline on the calling thread, and the main looper is idled after
        // setup so posted results reach the list.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Both the contacts and data tables are keyed by first path segment and answer every query
        // with their single row, whatever the selection, so the screen's per-contact phone query
        // always gets this number.
        ProviderRows.put(ContactsContract.AUTHORITY, "contacts", new String[]{"_id", "has_phone_number", "display_name"},
                new Object[]{"7", "1", "Asha"});
        ProviderRows.put(ContactsContract.AUTHORITY, "data", new String[]{"data1"}, new Object[]{"+91 98110 12345"});
        // The operator's logo slot holds no drawable: the row's text still shows.
        new OperatorDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE prefixes SET logo = 1 WHERE prefix = '9811'");

        Contacts screen = Robolectric.buildActivity(Contacts.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) screen.findViewById(R.id.log_list);
        assertEquals(1, list.getChildCount());
        // phoneCursor must be closed once loading is done.
        assertTrue(screen.phoneCursor.isClosed());
        // The screen must have asked for READ_CONTACTS in its last permission request.
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Asha", text(row, R.id.tv1));
        // The row shows the number with the plus sign and spaces removed: "+91 98110 12345" is
        // expected as "919811012345".
        assertEquals("919811012345", text(row, R.id.tv4));
        assertEquals("Vodafone", text(row, R.id.tv5));
        assertEquals("Delhi", text(row, R.id.tv3));

        // Clicking position 0 must start the details activity; its intent is then fed to
        // ContactsCallActivity so the same four values are checked on that layout.
        list.performItemClick(row, 0, 0);
        Intent details = shadowOf(screen).getNextStartedActivity();
        View shown = Robolectric.buildActivity(ContactsCallActivity.class, details).setup().get().getWindow().getDecorView();
        assertEquals("Asha", text(shown, R.id.tv1));
        assertEquals("919811012345", text(shown, R.id.tv2));
        assertEquals("Vodafone", text(shown, R.id.tv3));
        assertEquals("Delhi", text(shown, R.id.tv4));

        // The menu item carries only a title, so the screen's handler is expected to choose the
        // action by its title text.
        screen.onContextItemSelected(new RoboMenuItem().setTitle("Add to Block list"));
        // In the blocked-contacts cursor, column 1 holds the name and column 2 the number.
        Cursor blocked = new CallDatabase(screen).open().queryBlockedContacts();
        assertTrue(blocked.moveToFirst());
        assertEquals("Asha", blocked.getString(1));
        assertEquals("919811012345", blocked.getString(2));
        blocked.close();
    }
}
