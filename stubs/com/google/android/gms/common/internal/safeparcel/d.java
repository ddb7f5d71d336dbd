// Stand-in for the Play-services internal com.google.android.gms.common.internal.safeparcel.d: only what the vendored files call.
package com.google.android.gms.common.internal.safeparcel;

/**
 * Every method here leaves the parcel untouched and the int method returns 0, whereas Play
 * services writes each value with its field id and header.
 */
public class d {
    public static int a(android.os.Parcel p0) {
        return 0;
    }
    public static void a(android.os.Parcel p0, int p1) {
    }
    public static void a(android.os.Parcel p0, int p1, boolean p2) {
    }
    public static void a(android.os.Parcel p0, int p1, int p2) {
    }
    public static void a(android.os.Parcel p0, int p1, long p2) {
    }
    public static void a(android.os.Parcel p0, int p1, String p2, boolean p3) {
    }
    public static void a(android.os.Parcel p0, int p1, android.os.Bundle p2, boolean p3) {
    }
    public static void a(android.os.Parcel p0, int p1, android.os.IBinder p2, boolean p3) {
    }
    public static void a(android.os.Parcel p0, int p1, byte[] p2, boolean p3) {
    }
    public static void a(android.os.Parcel p0, int p1, java.util.List<Integer> p2, boolean p3) {
    }
    public static void b(android.os.Parcel p0, int p1, java.util.List<String> p2, boolean p3) {
    }
    public static void a(android.os.Parcel p0, int p1, android.os.Parcelable p2, int p3, boolean p4) {
    }
    public static <T extends android.os.Parcelable> void a(android.os.Parcel p0, int p1, T[] p2, int p3, boolean p4) {
    }
    public static <T extends android.os.Parcelable> void c(android.os.Parcel p0, int p1, java.util.List<T> p2, boolean p3) {
    }
}
