// Stand-in for the Play-services internal com.google.android.gms.common.add.api.Scope: only what the vendored files call.
package com.google.android.gms.common.add.api;

public class Scope {
    public static final android.os.Parcelable.Creator<Scope> CREATOR = null;
    public Scope(String p0) {
    }
    public Object a() {
        return null;
    }
}
