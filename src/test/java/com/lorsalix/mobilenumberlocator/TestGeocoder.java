/*
 * Replaces Geocoder under Robolectric: a coordinate lookup returns the address line a test stored
 * for exactly that coordinate, and the resetter empties the map between tests.
 */
package com.lorsalix.mobilenumberlocator;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Test geocoder: answers with the address line a test has put for a coordinate, else nothing. */
@Implements(Geocoder.class)
public class TestGeocoder {

    /**
     * Keys are the two doubles printed with a comma between them, so put(12.5, 77.25, ...) stores
     * under "12.5,77.25" and only a lookup whose doubles print the same way finds it.
     */
    public static final Map<String, String> PLACES = new HashMap<String, String>();

    public static void put(double latitude, double longitude, String line) {
        PLACES.put(latitude + "," + longitude, line);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // maxResults is not used: the list holds one address when the key is found and is empty,
        // never null, otherwise.
        List<Address> result = new ArrayList<Address>();
        String line = PLACES.get(latitude + "," + longitude);
        if (line != null) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            result.add(address);
        }
        return result;
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}
