// Stand-in for the Play-services internal com.google.android.gms.internal.oi (LifecycleCallback): only what the vendored files call.
package com.google.android.gms.internal;

public class oi {
    protected oi(Object fragment) {
    }

    public void a() {
    }

    public void b() {
    }

    public void e() {
    }

    protected void a(com.google.android.gms.common.ConnectionResult result, int code) {
    }

    protected void c() {
    }
}
