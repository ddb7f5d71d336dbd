// Stand-in for the Play-services internal com.google.android.gms.il.ow: only what the vendored files call.
package com.google.android.gms.il;

public class ow<T> {
    public ow(android.content.Context p0, com.google.android.gms.common.add.api.a_2 p1, android.os.Looper p2, com.google.android.gms.common.add.api.a_2.f p3, com.google.android.gms.il.oq p4, com.google.android.gms.common.add.internal.ax p5, Object p6) {
    }
    public Object a() {
        return null;
    }
    public com.google.android.gms.il.oa<?> b() {
        return null;
    }
    public Object b(T p0) {
        return null;
    }
    public Object f() {
        return null;
    }
}
