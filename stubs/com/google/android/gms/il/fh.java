// Stand-in for the Play-services internal com.google.android.gms.il.fh (a parcel field of the ad response): only what the vendored files call.
package com.google.android.gms.il;

public class fh extends com.google.android.gms.common.internal.safeparcel.a_2 {
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
