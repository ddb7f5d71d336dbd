/*
 * Replays a b() call on listener a, doing nothing when a is null.
 */
package com.google.android.gms.internal;

final class asn implements ati {
    asn(ask event) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.a != null) {
            listeners.a.b();
        }
    }
}
