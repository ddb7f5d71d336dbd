// Stand-in for the Play-services internal com.google.android.gms.il.aef: only what the vendored files call.
package com.google.android.gms.il;

public class aef {
    public static boolean a(android.os.Parcel p0) {
        return false;
    }
    public static <T> T a(android.os.Parcel p0, android.os.Parcelable.Creator<T> p1) {
        return null;
    }
    public static void a(android.os.Parcel p0, boolean p1) {
    }
    public static void a(android.os.Parcel p0, com.gg.android.gms.ads.formats.PublisherAdViewOptions p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.dynamic.IObjectWrapper p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ail p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ajf p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aji p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.ajw p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.akc p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.akk p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aoj p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aoo p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apg p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apk p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apn p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apq p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apt p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.apw p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aus p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.avb p1) {
    }
    public static java.util.List b(android.os.Parcel p0) {
        return null;
    }
    public static void b(android.os.Parcel p0, android.os.Bundle p1) {
    }
    public static void b(android.os.Parcel p0, com.google.android.gms.il.ail p1) {
    }
}
