// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.PlaceEntity (the parcelled Place): only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class PlaceEntity extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements com.google.android.gms.location.places.b {
    public static final android.os.Parcelable.Creator<PlaceEntity> CREATOR = null;

    @Override
    public CharSequence a() {
        return null;
    }

    @Override
    public com.google.android.gms.maps.model.LatLng b() {
        return null;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
