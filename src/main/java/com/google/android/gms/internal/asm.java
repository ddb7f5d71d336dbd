/*
 * Keeps an error code and replays it into listener a's a(int) when a is set.
 */
package com.google.android.gms.internal;

final class asm implements ati {
    private int a;

    asm(ask event, int errorCode) {
        this.a = errorCode;
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.a != null) {
            listeners.a.a(a);
        }
    }
}
