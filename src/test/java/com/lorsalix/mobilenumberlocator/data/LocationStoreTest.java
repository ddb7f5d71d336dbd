/*
 * Checks LocationStore against the Robolectric app context: fixes on two dates, a date query that
 * returns that date's two rows in insertion order with latitude as text, a full count of three, no
 * rows for a date holding quote characters, and an empty store after clearHistory.
 */
package com.lorsalix.mobilenumberlocator.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationStoreTest {

    @Test
    public void keepsFixesInOrderPerDateAndClearsThem() {
        LocationStore store = new LocationStore(RuntimeEnvironment.getApplication());
        store.addLocation("MG Road, Bengaluru", "01-03-2024", "09:00 AM", 12.975, 77.606);
        store.addLocation("Park Street, Kolkata", "02-03-2024", "10:30 AM", 22.553, 88.352);
        store.addLocation("Brigade Road, Bengaluru", "01-03-2024", "09:15 AM", 12.972, 77.607);

        List<LocationRecord> day = store.getLocationsByDate("01-03-2024");
        assertEquals(2, day.size());
        assertEquals("MG Road, Bengaluru", day.get(0).getAddress());
        assertEquals("09:15 AM", day.get(1).getTime());
        assertEquals("12.972", day.get(1).getLatitude());
        assertEquals(3, store.getAllLocations().size());
        // A date carrying quotes and an or-clause must match nothing, so it has to be compared as
        // a literal value.
        assertTrue(store.getLocationsByDate("01-03-2024' or '1'='1").isEmpty());

        store.clearHistory();
        assertTrue(store.getAllLocations().isEmpty());
    }
}
