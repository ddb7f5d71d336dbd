// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.ad: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class ad {
    public static String a(String p0) {
        return null;
    }
    public static void a(android.content.Context p0) {
    }
    public static com.google.android.gms.common.add.api.e.b a(com.google.android.gms.common.add.api.e.b p0) {
        return null;
    }
    public static com.google.android.gms.common.add.api.e.c a(com.google.android.gms.common.add.api.e.c p0) {
        return null;
    }
    public static int a(java.util.Set p0) {
        return 0;
    }
    public static void a(android.content.Context p0, String p1) {
    }
    public static void a(android.content.Intent p0, String p1) {
    }
    public static void a(com.google.android.gms.common.add.api.a_2.f p0, String p1) {
    }
}
