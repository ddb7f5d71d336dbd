// Stand-in for Play services' com.google.android.gms.dynamic.LifecycleDelegate: only what the vendored files call.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
    void b(android.os.Bundle outState);

    void c();

    void d();

    void e();

    void f();

    void g();
}
