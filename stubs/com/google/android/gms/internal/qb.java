// Stand-in for the Play-services internal com.google.android.gms.internal.qb (a step run under the client's lock): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class qb {
    protected qb(pz state) {
    }

    public abstract void a();
}
