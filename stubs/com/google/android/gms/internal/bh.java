// Stand-in for the Play-services internal com.google.android.gms.internal.bh (a parcel wrapper of the ad response): only what the vendored files call.
package com.google.android.gms.internal;

public class bh extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public bh(android.os.Parcelable wrapped) {
    }

    public <T> T a(android.os.Parcelable.Creator<T> creator) {
        return null;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
