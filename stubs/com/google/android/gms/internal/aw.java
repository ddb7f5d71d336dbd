// Stand-in for the Play-services internal com.google.android.gms.internal.aw (the ad response's creator): only what the vendored files call.
package com.google.android.gms.internal;

public class aw implements android.os.Parcelable.Creator<av> {
    @Override
    public av createFromParcel(android.os.Parcel in) {
        return null;
    }

    @Override
    public av[] newArray(int size) {
        return new av[size];
    }
}
