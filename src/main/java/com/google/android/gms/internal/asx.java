/*
 * Replays an a() call on listener d, doing nothing when d is null.
 */
package com.google.android.gms.internal;

final class asx implements ati {
    asx(asw forwarder) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.d != null) {
            listeners.d.a();
        }
    }
}
