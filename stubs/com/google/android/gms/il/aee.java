// Stand-in for the Play-services internal com.google.android.gms.il.aee: only what the vendored files call.
package com.google.android.gms.il;

public class aee {
    public aee() {
    }
    public void attachInterface(com.google.android.gms.il.ajd p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.ajj p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.ajm p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.ajs p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.avd p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.avg p0, String p1) {
    }
    public void attachInterface(com.google.android.gms.il.avj p0, String p1) {
    }
    public boolean zza(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) {
        return false;
    }
    public boolean onTransact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) {
        return false;
    }
}
