/*
 * Declares an empty package-private class g with no members.
 */
package com.google.android.gms.location.places;

final class g {
}
