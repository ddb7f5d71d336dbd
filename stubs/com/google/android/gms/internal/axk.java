// Stand-in for the Play-services internal com.google.android.gms.internal.axk (IInAppPurchaseListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface axk extends android.os.IInterface {
}
