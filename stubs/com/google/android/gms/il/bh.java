// Stand-in for the Play-services internal com.google.android.gms.il.bh: only what the vendored files call.
package com.google.android.gms.il;

public class bh {
    public bh(Object p0) {
    }
    public <T> T a(android.os.Parcelable.Creator<T> p0) {
        return null;
    }
}
