// Stand-in for the Play-services internal com.google.android.gms.internal.axo (IInAppPurchaseManager stub): only what the vendored files call.
package com.google.android.gms.internal;

public class axo {
    public static axn a(android.os.IBinder binder) {
        return null;
    }
}
