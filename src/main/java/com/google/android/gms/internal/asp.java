/*
 * Replays a d() call on listener a, doing nothing when a is null.
 */
package com.google.android.gms.internal;

final class asp implements ati {
    asp(ask event) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.a != null) {
            listeners.a.d();
        }
    }
}
