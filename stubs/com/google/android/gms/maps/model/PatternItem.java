// Stand-in for Play services' com.google.android.gms.maps.model.PatternItem: only what the vendored files call.
package com.google.android.gms.maps.model;

public class PatternItem extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<PatternItem> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
