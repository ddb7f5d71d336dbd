// Stand-in for the Play-services internal com.google.android.gms.internal.axn (IInAppPurchaseManager): only what the vendored files call.
package com.google.android.gms.internal;

public interface axn extends android.os.IInterface {
}
