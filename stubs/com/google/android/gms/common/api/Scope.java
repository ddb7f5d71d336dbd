// Stand-in for Play services' com.google.android.gms.common.api.Scope: only what the vendored files call.
package com.google.android.gms.common.api;

public class Scope extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<Scope> CREATOR = null;

    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public String a() {
        return uri;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
