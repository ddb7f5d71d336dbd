// Stand-in for the Play-services internal com.google.android.gms.maps.model.d: only what the vendored files call.
package com.google.android.gms.maps.model;

public class d {
    public static final android.os.Parcelable.Creator<d> CREATOR = null;
}
