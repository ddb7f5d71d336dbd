// Stand-in for the Play-services internal com.google.android.gms.adclient.zr: only what the vendored files call.
package com.google.android.gms.adclient;

public interface zr {
    android.content.Context a();
    void a(android.app.job.JobParameters p0, boolean p1);
    boolean a(int p0);
}
