// Stand-in for the Play-services internal com.google.android.gms.il.apo: only what the vendored files call.
package com.google.android.gms.il;

public class apo {
    public static com.google.android.gms.il.apn a(android.os.IBinder p0) {
        return null;
    }
}
