// Stand-in for the Play-services internal com.google.android.gms.il.aop: only what the vendored files call.
package com.google.android.gms.il;

public class aop {
    public static com.google.android.gms.il.aoo a(android.os.IBinder p0) {
        return null;
    }
}
