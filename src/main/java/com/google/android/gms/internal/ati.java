/*
 * Recorded events implement this single method, which replays the event against an atj listener
 * set.
 */
package com.google.android.gms.internal;

interface ati {
    void a(atj listeners);
}
