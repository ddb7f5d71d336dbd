// Stand-in for the Play-services internal com.google.android.gms.internal.ka (VersionInfoParcel): only what the vendored files call.
package com.google.android.gms.internal;

public class ka extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ka> CREATOR = null;

    /** useClientJar */
    public boolean d_3;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
