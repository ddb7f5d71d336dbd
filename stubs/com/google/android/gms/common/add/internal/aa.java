// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.aa: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class aa {
    public static Object a(com.google.android.gms.ln.places.internal.m p0) {
        return null;
    }
    public static Object a(com.google.android.gms.location.places.AutocompleteFilter p0) {
        return null;
    }
    public static boolean a(Integer p0, Integer p1) {
        return false;
    }
    public static boolean a(String p0, String p1) {
        return false;
    }
    public static boolean a(Object p0, Object p1) {
        return false;
    }
}
