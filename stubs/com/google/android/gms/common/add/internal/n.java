// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.n: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class n {
    public n(android.os.IBinder p0) {
    }
}
