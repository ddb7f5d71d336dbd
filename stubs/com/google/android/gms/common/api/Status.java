// Stand-in for Play services' com.google.android.gms.common.api.Status: only what the vendored files call.
package com.google.android.gms.common.api;

/**
 * Stores only the status code, dropping the message and resolution that Play services keeps.
 */
public class Status extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<Status> CREATOR = null;

    private final int code;

    public Status(int code) {
        this(code, null, null);
    }

    public Status(int code, String message, android.app.PendingIntent resolution) {
        this.code = code;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
