/*
 * Records each a() callback as an asx entry in the holder's collection a.
 */
package com.google.android.gms.internal;

final class asw extends ajd {
    private asj a;

    asw(asj holder) {
        this.a = holder;
    }

    @Override
    public final void a() {
        this.a.a.add(new asx(this));
    }
}
