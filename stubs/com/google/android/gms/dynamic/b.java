// Stand-in for the Play-services internal com.google.android.gms.dynamic.b (LifecycleDelegate): only what the vendored files call.
package com.google.android.gms.dynamic;

public interface b {
    void b(android.os.Bundle outState);

    void c();

    void d();

    void e();

    void f();

    void g();
}
