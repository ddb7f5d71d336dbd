// Stand-in for the Play-services internal com.google.android.gms.il.qf: only what the vendored files call.
package com.google.android.gms.il;

public class qf {
    public static Object a;
    public static com.google.android.gms.il.qf a() {
        return null;
    }
    public void a(com.google.android.gms.il.pd p0) {
    }
    public Object a(java.util.Collection<com.google.android.gms.il.ow<?>> p0) {
        return null;
    }
    public Object a(Object p0, int p1) {
        return null;
    }
    public void b(com.google.android.gms.il.pd p0) {
    }
    public void b(com.google.android.gms.common.add.a_2 p0, int p1) {
    }
    public void c() {
    }
}
