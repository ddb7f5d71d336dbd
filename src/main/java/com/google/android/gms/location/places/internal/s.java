/*
 * Package-private class with no members, fields or behaviour of its own.
 */
package com.google.android.gms.location.places.internal;

final class s
{
}
