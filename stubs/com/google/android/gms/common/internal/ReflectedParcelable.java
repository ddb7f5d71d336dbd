// Stand-in for the Play-services internal com.google.android.gms.common.internal.ReflectedParcelable (ReflectedParcelable): only what the vendored files call.
package com.google.android.gms.common.internal;

public interface ReflectedParcelable extends android.os.Parcelable {
}
