/*
 * Round-trips CallDatabase: a blocked contact and a call-log row are inserted, read back by cursor
 * column index, and the contact is deleted by the id its insertion returned.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallDatabaseTest {

    @Test
    public void storesListsAndDeletesBlockedNumbers() {
        CallDatabase db = new CallDatabase(RuntimeEnvironment.getApplication()).open();
        long id = db.insertBlockedContact("Asha", "9876543210");
        db.insertCallLog("Asha", "9876543210", "10:15");

        Cursor blocked = db.queryBlockedContacts();
        assertTrue(blocked.moveToFirst());
        // Blocked-contact cursors hold the name in column 1 and the number in column 2.
        assertEquals("Asha", blocked.getString(1));
        assertEquals("9876543210", blocked.getString(2));
        blocked.close();
        Cursor log = db.queryCallLog();
        assertTrue(log.moveToFirst());
        // Column 2 of the call log returns the third insert argument unchanged, here a bare time
        // string.
        assertEquals("10:15", log.getString(2));
        log.close();

        db.deleteBlockedContact(String.valueOf(id));
        Cursor after = db.queryBlockedContacts();
        assertFalse(after.moveToFirst());
        after.close();
    }
}
