/*
 * Replays an e() call on listener a, doing nothing when a is null.
 */
package com.google.android.gms.internal;

final class asr implements ati {
    asr(ask event) {
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.a != null) {
            listeners.a.e();
        }
    }
}
