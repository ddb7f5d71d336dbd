// Stand-in for the Play-services internal com.google.android.gms.internal.apw (IOnPublisherAdViewLoadedListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface apw extends android.os.IInterface {
}
