/*
 * Turns each (str, str2) callback into an ast entry added to the holder's collection a.
 */
package com.google.android.gms.internal;

final class ass extends ajx {
    private asj a;

    ass(asj holder) {
        this.a = holder;
    }

    @Override
    public final void a(String str, String str2) {
        this.a.a.add(new ast(this, str, str2));
    }
}
