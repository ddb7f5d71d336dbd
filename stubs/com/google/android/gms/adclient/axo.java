// Stand-in for the Play-services internal com.google.android.gms.adclient.axo (IInAppPurchaseManager stub): only what the vendored files call.
package com.google.android.gms.adclient;

public class axo {
    public static axn a(android.os.IBinder binder) {
        return null;
    }
}
