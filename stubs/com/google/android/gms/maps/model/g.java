// Stand-in for the Play-services internal com.google.android.gms.maps.model.g: only what the vendored files call.
package com.google.android.gms.maps.model;

public class g {
    public static final android.os.Parcelable.Creator<g> CREATOR = null;
}
