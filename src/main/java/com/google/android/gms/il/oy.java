package com.google.android.gms.il;

/**
 * Declares no members and has no behavior.
 */
final class oy {
}
