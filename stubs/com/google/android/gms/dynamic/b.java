// Stand-in for the Play-services internal com.google.android.gms.dynamic.b: only what the vendored files call.
package com.google.android.gms.dynamic;

public class b {
    public void b(android.os.Bundle p0) {
    }
    public void c() {
    }
    public void d() {
    }
    public void e() {
    }
    public void f() {
    }
    public void g() {
    }
}
