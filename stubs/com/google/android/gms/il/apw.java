// Stand-in for the Play-services internal com.google.android.gms.il.apw (IOnPublisherAdViewLoadedListener): only what the vendored files call.
package com.google.android.gms.il;

public interface apw extends android.os.IInterface {
}
