// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.safeparcel.a_2: only what the vendored files call.
package com.google.android.gms.common.add.internal.safeparcel;

public class a_2 {
    public a_2() {
    }
    public void writeToParcel(android.os.Parcel p0, int p1) {
    }
}
