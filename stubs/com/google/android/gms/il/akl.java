// Stand-in for the Play-services internal com.google.android.gms.il.akl (IVideoController stub): only what the vendored files call.
package com.google.android.gms.il;

public class akl {
    public static com.google.android.gms.adclient.akk a(android.os.IBinder binder) {
        return null;
    }
}
