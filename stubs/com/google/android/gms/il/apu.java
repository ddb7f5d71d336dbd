// Stand-in for the Play-services internal com.google.android.gms.il.apu: only what the vendored files call.
package com.google.android.gms.il;

public class apu {
    public static com.google.android.gms.il.apt a(android.os.IBinder p0) {
        return null;
    }
}
