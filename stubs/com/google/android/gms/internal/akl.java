// Stand-in for the Play-services internal com.google.android.gms.internal.akl (IVideoController stub): only what the vendored files call.
package com.google.android.gms.internal;

public class akl {
    public static com.google.android.gms.internal.akk a(android.os.IBinder binder) {
        return null;
    }
}
