// Stand-in for the Play-services internal com.google.android.gms.internal.m (MessageNano): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class m {
    /** the cached serialized size */
    protected int b;

    public abstract m a(d input);

    public void a(e output) throws f {
    }

    protected int a() {
        return 0;
    }
}
