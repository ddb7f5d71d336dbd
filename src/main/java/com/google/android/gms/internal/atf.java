/*
 * Replays an e() call on listener e, doing nothing when e is null.
 */
package com.google.android.gms.internal;

final class atf implements ati {
    atf(asy forwarder) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.e != null) {
            listeners.e.e();
        }
    }
}
