// Stand-in for the Play-services internal com.google.android.gms.internal.apl (IOnAppInstallAdLoadedListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class apl {
    public static apk a(android.os.IBinder binder) {
        return null;
    }
}
