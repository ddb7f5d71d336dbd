// Stand-in for the Play-services internal com.google.android.gms.internal.axt (IPlayStorePurchaseListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class axt {
    public static com.google.android.gms.internal.axs a(android.os.IBinder binder) {
        return null;
    }
}
