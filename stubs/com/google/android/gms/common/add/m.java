// Stand-in for the Play-services internal com.google.android.gms.common.add.m: only what the vendored files call.
package com.google.android.gms.common.add;

public class m {
    public static int b_3;
    public boolean a(Object p0) {
        return false;
    }
    public static android.content.Intent a(android.content.Context p0, int p1, Object p2) {
        return null;
    }
}
