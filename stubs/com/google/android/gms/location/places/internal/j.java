// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.j: only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class j {
    public static final android.os.Parcelable.Creator<j> CREATOR = null;
    public j(int p0, int p1) {
    }
}
