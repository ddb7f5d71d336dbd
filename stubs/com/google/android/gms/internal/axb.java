// Stand-in for the Play-services internal com.google.android.gms.internal.axb (IAdOverlay stub): only what the vendored files call.
package com.google.android.gms.internal;

public class axb {
    public static axa zzr(android.os.IBinder binder) {
        return null;
    }
}
