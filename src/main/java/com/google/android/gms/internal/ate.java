/*
 * Keeps the dk argument and replays it into listener e's a(dk) when e is set.
 */
package com.google.android.gms.internal;

final class ate implements ati {
    private dk a;

    ate(asy forwarder, dk argument) {
        this.a = argument;
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.e != null) {
            listeners.e.a(this.a);
        }
    }
}
