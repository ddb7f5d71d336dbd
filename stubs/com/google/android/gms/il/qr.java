// Stand-in for the Play-services internal com.google.android.gms.il.qr: only what the vendored files call.
package com.google.android.gms.il;

public interface qr {
    void b(Object p0);
    void a(String p0, java.io.FileDescriptor p1, java.io.PrintWriter p2, String[] p3);
    void a();
    void b();
    void d();
    boolean c();
    T b(T p0);
    T a(T p0);
}
