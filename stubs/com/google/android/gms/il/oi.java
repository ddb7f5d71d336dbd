// Stand-in for the Play-services internal com.google.android.gms.il.oi: only what the vendored files call.
package com.google.android.gms.il;

public class oi {
    public oi(Object p0) {
    }
    public void a() {
    }
    public void b() {
    }
    public void e() {
    }
    protected void a(com.google.android.gms.common.add.a_2 p0, int p1) {
    }
    protected void c() {
    }
}
