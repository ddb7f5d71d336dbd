// Stand-in for the Play-services internal com.google.android.gms.internal.aoj (NativeAdOptionsParcel): only what the vendored files call.
package com.google.android.gms.internal;

public class aoj extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<aoj> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
