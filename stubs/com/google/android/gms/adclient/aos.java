// Stand-in for the Play-services internal com.google.android.gms.adclient.aos (INativeAdViewDelegate): only what the vendored files call.
package com.google.android.gms.adclient;

public interface aos extends android.os.IInterface {
}
