// Stand-in for the Play-services internal com.google.android.gms.adclient.zo: only what the vendored files call.
package com.google.android.gms.adclient;

public class zo {
    public zo(com.google.android.gms.mt.AppMeasurementJobService p0) {
    }
    public zo(com.google.android.gms.mt.AppMeasurementService p0) {
    }
    public void a() {
    }
    public boolean a(android.app.job.JobParameters p0) {
        return false;
    }
    public android.os.IBinder a(android.content.Intent p0) {
        return null;
    }
    public void a(android.content.Intent p0, int p1, int p2) {
    }
    public void b() {
    }
    public boolean b(android.content.Intent p0) {
        return false;
    }
    public void c(android.content.Intent p0) {
    }
}
