// Stand-in for the Play-services internal com.google.android.gms.il.apn (IOnContentAdLoadedListener): only what the vendored files call.
package com.google.android.gms.il;

public interface apn extends android.os.IInterface {
}
