// Stand-in for Play services' com.google.android.gms.common.data.DataHolder: only what the vendored files call.
package com.google.android.gms.common.data;

public class DataHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<DataHolder> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
