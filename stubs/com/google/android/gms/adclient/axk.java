// Stand-in for the Play-services internal com.google.android.gms.adclient.axk (IInAppPurchaseListener): only what the vendored files call.
package com.google.android.gms.adclient;

public interface axk extends android.os.IInterface {
}
