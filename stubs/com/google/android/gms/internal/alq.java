// Stand-in for the Play-services internal com.google.android.gms.internal.alq (SearchAdRequestParcel): only what the vendored files call.
package com.google.android.gms.internal;

public class alq extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<alq> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
