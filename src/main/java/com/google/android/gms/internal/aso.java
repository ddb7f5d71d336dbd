/*
 * Replays a c() call on listener a, doing nothing when a is null.
 */
package com.google.android.gms.internal;

final class aso implements ati {
    aso(ask event) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.a != null) {
            listeners.a.c();
        }
    }
}
