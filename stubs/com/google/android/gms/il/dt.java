// Stand-in for the Play-services internal com.google.android.gms.il.dt: only what the vendored files call.
package com.google.android.gms.il;

public class dt {
    public void a() {
    }
    public void a(com.google.android.gms.il.dk p0) {
    }
    public void a(int p0) {
    }
    public void b() {
    }
    public void c() {
    }
    public void d() {
    }
    public void e() {
    }
}
