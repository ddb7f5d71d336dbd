// Stand-in for the Play-services internal com.google.android.gms.internal.aut (IAdapterCreator stub): only what the vendored files call.
package com.google.android.gms.internal;

public class aut {
    public static com.google.android.gms.internal.aus a(android.os.IBinder binder) {
        return null;
    }
}
