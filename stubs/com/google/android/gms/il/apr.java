// Stand-in for the Play-services internal com.google.android.gms.il.apr: only what the vendored files call.
package com.google.android.gms.il;

public class apr {
    public static com.google.android.gms.il.apq a(android.os.IBinder p0) {
        return null;
    }
}
