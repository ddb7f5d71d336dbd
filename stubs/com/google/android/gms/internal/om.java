// Stand-in for the Play-services internal com.google.android.gms.internal.om (BasePendingResult): only what the vendored files call.
package com.google.android.gms.internal;

public class om<R extends com.google.android.gms.common.api.Result> {
    public void a(com.google.android.gms.common.api.PendingResult.StatusListener listener) {
    }

    public void c(com.google.android.gms.common.api.Status status) {
    }
}
