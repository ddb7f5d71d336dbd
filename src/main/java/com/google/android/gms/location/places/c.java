/*
 * Declares an empty interface c, the declared type of Places.d.
 */
package com.google.android.gms.location.places;

public interface c {
}
