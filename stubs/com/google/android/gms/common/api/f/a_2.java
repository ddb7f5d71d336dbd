// Stand-in for the Play-services internal com.google.android.gms.common.api.f.a_2 (PendingResult.StatusListener): only what the vendored files call.
package com.google.android.gms.common.api.f;

public interface a_2 {
    void a(com.google.android.gms.common.api.Status status);
}
