// Stand-in for the Play-services internal com.google.android.gms.common.add.api.Status: only what the vendored files call.
package com.google.android.gms.common.add.api;

public class Status {
    public static final android.os.Parcelable.Creator<Status> CREATOR = null;
    public Status(int p0) {
    }
    public Status(int p0, String p1, Object p2) {
    }
}
