// Stand-in for the Play-services internal com.google.android.gms.internal.axa (IAdOverlay): only what the vendored files call.
package com.google.android.gms.internal;

public interface axa extends android.os.IInterface {
}
