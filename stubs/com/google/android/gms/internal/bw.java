// Stand-in for the Play-services internal com.google.android.gms.internal.bw (a string parcel): only what the vendored files call.
package com.google.android.gms.internal;

public class bw extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<bw> CREATOR = null;

    public final String a;

    public bw(String a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
