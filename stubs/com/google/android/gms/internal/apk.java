// Stand-in for the Play-services internal com.google.android.gms.internal.apk (IOnAppInstallAdLoadedListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface apk extends android.os.IInterface {
}
