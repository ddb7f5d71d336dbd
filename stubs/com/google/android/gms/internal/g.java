// Stand-in for the Play-services internal com.google.android.gms.internal.g (ExtendableMessageNano): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class g<T extends g<T>> extends m {
    /** storeUnknownField: the stand-in keeps none. */
    protected boolean a(d input, int tag) {
        return false;
    }
}
