// Stand-in for the Play-services internal com.google.android.gms.common.add.c: only what the vendored files call.
package com.google.android.gms.common.add;

public class c {
    public static int a;
    public static com.google.android.gms.common.add.c a() {
        return null;
    }
    public int a(android.content.Context p0) {
        return 0;
    }
    public static void c(android.app.Activity p0) {
    }
}
