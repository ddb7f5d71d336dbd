// Stand-in for the Play-services internal com.google.android.gms.il.apr (IOnCustomClickListener stub): only what the vendored files call.
package com.google.android.gms.il;

public class apr {
    public static apq a(android.os.IBinder binder) {
        return null;
    }
}
