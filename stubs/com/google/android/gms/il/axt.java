// Stand-in for the Play-services internal com.google.android.gms.il.axt (IPlayStorePurchaseListener stub): only what the vendored files call.
package com.google.android.gms.il;

public class axt {
    public static com.google.android.gms.adclient.axs a(android.os.IBinder binder) {
        return null;
    }
}
