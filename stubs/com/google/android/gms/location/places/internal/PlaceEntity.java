// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.PlaceEntity: only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class PlaceEntity {
    public static final android.os.Parcelable.Creator<PlaceEntity> CREATOR = null;
}
