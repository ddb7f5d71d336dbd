// Stand-in for the Play-services internal com.google.android.gms.il.axl: only what the vendored files call.
package com.google.android.gms.il;

public class axl {
    public static Object a(android.os.IBinder p0) {
        return null;
    }
}
