// Stand-in for the Play-services internal com.google.android.gms.adclient.aed: only what the vendored files call.
package com.google.android.gms.adclient;

public class aed {
    public aed(android.os.IBinder p0, String p1) {
    }
    public android.os.Parcel a(int p0, Object p1) {
        return null;
    }
    public android.os.Parcel a(int p0, android.os.Parcel p1) {
        return null;
    }
    public void b(int p0, Object p1) {
    }
    public void b(int p0, android.os.Parcel p1) {
    }
    public android.os.Parcel h_() {
        return null;
    }
}
