// Stand-in for the Play-services internal com.google.android.gms.internal.apr (IOnCustomClickListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class apr {
    public static apq a(android.os.IBinder binder) {
        return null;
    }
}
