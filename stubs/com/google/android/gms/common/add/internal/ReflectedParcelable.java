// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.ReflectedParcelable (ReflectedParcelable): only what the vendored files call.
package com.google.android.gms.common.add.internal;

public interface ReflectedParcelable extends android.os.Parcelable {
}
