// Stand-in for the Play-services internal com.google.android.gms.internal.axl (IInAppPurchaseListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public class axl {
    public static com.google.android.gms.internal.axk a(android.os.IBinder binder) {
        return null;
    }
}
