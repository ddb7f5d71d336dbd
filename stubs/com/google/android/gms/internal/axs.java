// Stand-in for the Play-services internal com.google.android.gms.internal.axs (IPlayStorePurchaseListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface axs extends android.os.IInterface {
}
