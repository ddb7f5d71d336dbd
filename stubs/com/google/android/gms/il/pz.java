// Stand-in for the Play-services internal com.google.android.gms.il.pz: only what the vendored files call.
package com.google.android.gms.il;

public interface pz {
    void a(com.google.android.gms.common.add.a_2 p0, com.google.android.gms.common.add.api.a_2<?> p1, boolean p2);
    T b(T p0);
    void a(android.os.Bundle p0);
    void a();
    void a(int p0);
    T a(T p0);
    boolean b();
    void c();
}
