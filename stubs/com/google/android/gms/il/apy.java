// Stand-in for the Play-services internal com.google.android.gms.il.apy: only what the vendored files call.
package com.google.android.gms.il;

public class apy {
    public static com.google.android.gms.il.apw a(android.os.IBinder p0) {
        return null;
    }
}
