// Stand-in for the Play-services internal com.google.android.gms.adclient.aef: only what the vendored files call.
package com.google.android.gms.adclient;

public class aef {
    public static boolean a(android.os.Parcel p0) {
        return false;
    }
    public static <T> T a(android.os.Parcel p0, android.os.Parcelable.Creator<T> p1) {
        return null;
    }
    public static void a(android.os.Parcel p0, boolean p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.dynamic.IObjectWrapper p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aih p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ail p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ajc p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ajf p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ajl p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.ajq p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.ajw p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.akc p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.akf p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.akq p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.alq p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.anc p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.aos p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.aus p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.axa p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.axk p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.axn p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.axs p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.adclient.dn p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.il.dt p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.maps.model.a.a_2 p1) {
    }
    public static void a(android.os.Parcel p0, com.google.android.gms.maps.model.d p1) {
    }
}
