// Stand-in for the Play-services internal com.google.android.gms.il.and: only what the vendored files call.
package com.google.android.gms.il;

public class and {
    public and() {
    }
    public static Object a(android.os.IBinder p0) {
        return null;
    }
    public void a(com.google.android.gms.il.amz p0) {
    }
}
