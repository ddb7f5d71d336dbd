package com.google.android.gms.ln.places.internal;

/**
 * Package-private class that has no members at all.
 */
final class s
{
}
