// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable: only what the vendored files call.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
