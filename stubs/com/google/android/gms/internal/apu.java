// Stand-in for the Play-services internal com.google.android.gms.internal.apu (IOnCustomTemplateAdLoadedListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class apu {
    public static apt a(android.os.IBinder binder) {
        return null;
    }
}
