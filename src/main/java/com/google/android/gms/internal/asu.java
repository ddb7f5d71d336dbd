/*
 * Wraps each amz reward callback as an asv entry in the holder's collection a.
 */
package com.google.android.gms.internal;

final class asu extends and {
    private asj a;

    asu(asj holder) {
        this.a = holder;
    }

    @Override
    public final void a(amz reward) {
        this.a.a.add(new asv(this, reward));
    }
}
