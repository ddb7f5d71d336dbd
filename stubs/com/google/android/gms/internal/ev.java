// Stand-in for the Play-services internal com.google.android.gms.internal.ev (a parcel field of the ad response): only what the vendored files call.
package com.google.android.gms.internal;

public class ev extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
