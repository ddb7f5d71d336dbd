// Stand-in for the Play-services internal com.google.android.gms.common.internal.n (IAccountAccessor proxy): only what the vendored files call.
package com.google.android.gms.common.internal;

public class n extends com.google.android.gms.internal.aed implements l {
    public n(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }
}
