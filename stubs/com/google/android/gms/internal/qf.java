// Stand-in for the Play-services internal com.google.android.gms.internal.qf (GoogleApiManager): only what the vendored files call.
package com.google.android.gms.internal;

public class qf {
    /** the status that fails pending calls on a flagged stop */
    public static com.google.android.gms.common.api.Status a;

    private static qf instance;

    public static synchronized qf a() {
        if (instance == null) {
            instance = new qf();
        }
        return instance;
    }

    public void a(pd lifecycle) {
    }

    public void b(pd lifecycle) {
    }

    public com.google.android.gms.tasks.Task<Void> a(java.util.Collection<ow<?>> apis) {
        return null;
    }

    public android.app.PendingIntent a(oa<?> key, int clientId) {
        return null;
    }

    public void b(com.google.android.gms.common.ConnectionResult result, int code) {
    }

    public void c() {
    }
}
