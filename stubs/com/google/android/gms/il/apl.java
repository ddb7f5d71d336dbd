// Stand-in for the Play-services internal com.google.android.gms.il.apl: only what the vendored files call.
package com.google.android.gms.il;

public class apl {
    public static com.google.android.gms.il.apk a(android.os.IBinder p0) {
        return null;
    }
}
