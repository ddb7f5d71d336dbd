// Stand-in for the Play-services internal com.google.android.gms.il.axt: only what the vendored files call.
package com.google.android.gms.il;

public class axt {
    public static Object a(android.os.IBinder p0) {
        return null;
    }
}
