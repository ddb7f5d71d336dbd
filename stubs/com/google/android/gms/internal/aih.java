// Stand-in for the Play-services internal com.google.android.gms.internal.aih (AdRequestParcel): only what the vendored files call.
package com.google.android.gms.internal;

public class aih extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<aih> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
