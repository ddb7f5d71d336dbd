// Stand-in for the Play-services internal com.google.android.gms.internal.aos (INativeAdViewDelegate): only what the vendored files call.
package com.google.android.gms.internal;

public interface aos extends android.os.IInterface {
}
