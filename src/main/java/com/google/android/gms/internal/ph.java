/*
 * A qb subclass that keeps the pg it was given and calls a(1) on it when a() runs.
 */
package com.google.android.gms.internal;

final class ph extends qb {
    private pg a;
    
    ph(final pg callbacks, final pz state) {
        super(state);
        this.a = callbacks;
    }
    
    @Override
    public final void a() {
        this.a.a(1);
    }
}
