// Stand-in for the Play-services internal com.google.android.gms.internal.apq (IOnCustomClickListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface apq extends android.os.IInterface {
}
