// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.ao (BaseOnConnectionFailedListener): only what the vendored files call.
package com.google.android.gms.common.add.internal;

public interface ao {
    void a(com.google.android.gms.common.add.a_2 result);
}
