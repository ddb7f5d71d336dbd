// Stand-in for the Play-services internal com.google.android.gms.common.internal.l (IAccountAccessor): only what the vendored files call.
package com.google.android.gms.common.internal;

public interface l extends android.os.IInterface {
}
