// Stand-in for the Play-services internal com.google.android.gms.internal.zr (the measurement service's callback): only what the vendored files call.
package com.google.android.gms.internal;

public interface zr {
    android.content.Context a();

    void a(android.app.job.JobParameters params, boolean needsReschedule);

    boolean a(int startId);
}
