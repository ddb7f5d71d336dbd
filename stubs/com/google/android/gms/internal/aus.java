// Stand-in for the Play-services internal com.google.android.gms.internal.aus (IAdapterCreator): only what the vendored files call.
package com.google.android.gms.internal;

public interface aus extends android.os.IInterface {
}
