/*
 * Declares an empty interface a_2, the declared type of Places.c.
 */
package com.google.android.gms.location.places;

public interface a_2 {
}
