// Stand-in for the Play-services internal com.google.android.gms.il.of: only what the vendored files call.
package com.google.android.gms.il;

public class of<T, U> {
    public void a(com.google.android.gms.il.rw p0) {
    }
    public com.google.android.gms.common.add.api.a_2.d b() {
        return null;
    }
    public void b(Object p0) {
    }
    public void b(com.google.android.gms.common.add.api.a_2.f p0) {
    }
    public void e() {
    }
}
