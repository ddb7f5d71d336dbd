// Stand-in for the Play-services internal com.google.android.gms.internal.ail (AdSizeParcel): only what the vendored files call.
package com.google.android.gms.internal;

public class ail extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ail> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
