// Stand-in for the Play-services internal com.google.android.gms.il.ajg: only what the vendored files call.
package com.google.android.gms.il;

public class ajg {
    public ajg() {
    }
    public void a() {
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
    public void f() {
    }
}
