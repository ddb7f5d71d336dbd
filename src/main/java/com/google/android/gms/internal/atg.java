/*
 * Keeps the int code and replays it into listener e's a(int) when e is set.
 */
package com.google.android.gms.internal;

final class atg implements ati {
    private int a;

    atg(asy forwarder, int errorCode) {
        this.a = errorCode;
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.e != null) {
            listeners.e.a(this.a);
        }
    }
}
