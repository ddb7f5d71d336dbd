// Stand-in for the Play-services internal com.google.android.gms.il.axl (IInAppPurchaseListener stub): only what the vendored files call.
package com.google.android.gms.il;

public class axl {
    public static com.google.android.gms.adclient.axk a(android.os.IBinder binder) {
        return null;
    }
}
