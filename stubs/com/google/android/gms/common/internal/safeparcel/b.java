// Stand-in for the Play-services internal com.google.android.gms.common.internal.safeparcel.b: only what the vendored files call.
package com.google.android.gms.common.internal.safeparcel;

/**
 * Every reader here ignores the parcel and returns zero, false or null without moving its
 * position, unlike Play services, which reads each field from the parcel.
 */
public class b {
    public static int a(android.os.Parcel p0) {
        return 0;
    }
    public static <T> T a(android.os.Parcel p0, int p1, android.os.Parcelable.Creator<T> p2) {
        return null;
    }
    public static void b(android.os.Parcel p0, int p1) {
    }
    public static <T> T[] b(android.os.Parcel p0, int p1, android.os.Parcelable.Creator<T> p2) {
        return null;
    }
    public static boolean c(android.os.Parcel p0, int p1) {
        return false;
    }
    public static <T> java.util.ArrayList<T> c(android.os.Parcel p0, int p1, android.os.Parcelable.Creator<T> p2) {
        return null;
    }
    public static int e(android.os.Parcel p0, int p1) {
        return 0;
    }
    public static long f(android.os.Parcel p0, int p1) {
        return 0;
    }
    public static float h(android.os.Parcel p0, int p1) {
        return 0;
    }
    public static String l(android.os.Parcel p0, int p1) {
        return null;
    }
    public static android.os.IBinder m(android.os.Parcel p0, int p1) {
        return null;
    }
    public static android.os.Bundle n(android.os.Parcel p0, int p1) {
        return null;
    }
    public static byte[] o(android.os.Parcel p0, int p1) {
        return null;
    }
    public static java.util.ArrayList<Integer> s(android.os.Parcel p0, int p1) {
        return null;
    }
    public static java.util.ArrayList<String> t(android.os.Parcel p0, int p1) {
        return null;
    }
    public static void u(android.os.Parcel p0, int p1) {
    }
}
