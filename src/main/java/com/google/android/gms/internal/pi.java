/*
 * A qb subclass that keeps the pg it was given and, when a() runs, calls a with a null Bundle on
 * that pg's a.e.
 */
package com.google.android.gms.internal;

import android.os.Bundle;

final class pi extends qb {
    private pg a;
    
    pi(final pg callbacks, final pz state) {
        super(state);
        this.a = callbacks;
    }
    
    @Override
    public final void a() {
        this.a.a.e.a((Bundle)null);
    }
}
