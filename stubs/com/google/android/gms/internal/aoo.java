// Stand-in for the Play-services internal com.google.android.gms.internal.aoo (INativeAppInstallAd): only what the vendored files call.
package com.google.android.gms.internal;

public interface aoo extends android.os.IInterface {
}
