// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.ReflectedParcelable: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public interface ReflectedParcelable {
    void writeToParcel(android.os.Parcel p0, int p1);
}
