// Stand-in for Play services' com.google.android.gms.common.internal.ReflectedParcelable: only what the vendored files call.
package com.google.android.gms.common.internal;

public interface ReflectedParcelable extends android.os.Parcelable {
}
