/*
 * Keeps the amz reward and replays it into listener c's a(amz), skipping when c is null.
 */
package com.google.android.gms.internal;

final class asv implements ati {
    private amz a;

    asv(asu forwarder, amz reward) {
        this.a = reward;
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.c != null) {
            listeners.c.a(a);
        }
    }
}
