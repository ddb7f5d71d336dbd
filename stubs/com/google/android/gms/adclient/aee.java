// Stand-in for the Play-services internal com.google.android.gms.adclient.aee: only what the vendored files call.
package com.google.android.gms.adclient;

public class aee {
    public aee() {
    }
    public void attachInterface(com.google.android.gms.adclient.ajx p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.adclient.aka p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.adclient.akd p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.adclient.akg p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.dynamic.IObjectWrapper.a_3 p0, String p1) {
    }
    public boolean zza(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) {
        return false;
    }
    public boolean onTransact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) {
        return false;
    }
}
