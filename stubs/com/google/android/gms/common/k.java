// Stand-in for the Play-services internal com.google.android.gms.common.k (Feature): only what the vendored files call.
package com.google.android.gms.common;

public class k extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<k> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
