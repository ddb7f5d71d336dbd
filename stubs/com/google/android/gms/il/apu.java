// Stand-in for the Play-services internal com.google.android.gms.il.apu (IOnCustomTemplateAdLoadedListener stub): only what the vendored files call.
package com.google.android.gms.il;

public class apu {
    public static apt a(android.os.IBinder binder) {
        return null;
    }
}
