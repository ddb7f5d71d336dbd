// Stand-in for the Play-services internal com.google.android.gms.il.d: only what the vendored files call.
package com.google.android.gms.il;

public class d {
    public int a() {
        return 0;
    }
    public byte[] f() {
        return null;
    }
}
