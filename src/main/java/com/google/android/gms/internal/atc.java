/*
 * Replays a c() call on listener e, doing nothing when e is null.
 */
package com.google.android.gms.internal;

final class atc implements ati {
    atc(asy forwarder) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.e != null) {
            listeners.e.c();
        }
    }
}
