// Stand-in for the Play-services internal com.google.android.gms.common.internal.ao (BaseOnConnectionFailedListener): only what the vendored files call.
package com.google.android.gms.common.internal;

public interface ao {
    void a(com.google.android.gms.common.ConnectionResult result);
}
