/*
 * Declares an empty package-private class with no declared members.
 */
package com.google.android.gms.internal;

final class oy {
}
