// Stand-in for the Play-services internal com.google.android.gms.il.e: only what the vendored files call.
package com.google.android.gms.il;

public class e {
    public void a(int p0, byte[] p1) {
    }
    public static int b(int p0, byte[] p1) {
        return 0;
    }
}
