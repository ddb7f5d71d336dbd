// Stand-in for the Play-services internal com.google.android.gms.internal.apn (IOnContentAdLoadedListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface apn extends android.os.IInterface {
}
