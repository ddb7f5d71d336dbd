// Stand-in for the Play-services internal com.google.android.gms.internal.zo (the measurement service's worker): only what the vendored files call.
package com.google.android.gms.internal;

public class zo {
    public zo(zr service) {
    }

    public void a() {
    }

    public void b() {
    }

    public boolean a(android.app.job.JobParameters params) {
        return false;
    }

    public android.os.IBinder a(android.content.Intent intent) {
        return null;
    }

    public void a(android.content.Intent intent, int flags, int startId) {
    }

    public boolean b(android.content.Intent intent) {
        return false;
    }

    public void c(android.content.Intent intent) {
    }
}
