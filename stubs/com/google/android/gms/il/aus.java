// Stand-in for the Play-services internal com.google.android.gms.il.aus (IAdapterCreator): only what the vendored files call.
package com.google.android.gms.il;

public interface aus extends android.os.IInterface {
}
