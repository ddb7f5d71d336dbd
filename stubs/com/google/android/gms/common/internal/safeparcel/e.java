// Stand-in for the Play-services internal com.google.android.gms.common.internal.safeparcel.e: only what the vendored files call.
package com.google.android.gms.common.internal.safeparcel;

public class e {
    public static <T> T a(android.content.Intent p0, String p1, android.os.Parcelable.Creator<T> p2) {
        return null;
    }
}
