// Stand-in for Play services' com.google.android.gms.common.Feature: only what the vendored files call.
package com.google.android.gms.common;

public class Feature extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<Feature> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
