// Stand-in for the Play-services internal com.google.android.gms.il.g: only what the vendored files call.
package com.google.android.gms.il;

public class g<T> {
    public Object b;
    public g() {
    }
    public int a() {
        return 0;
    }
    public void a(com.google.android.gms.il.e p0) {
    }
    public boolean a(com.google.android.gms.il.d p0, int p1) {
        return false;
    }
    public com.google.android.gms.il.m a(com.google.android.gms.il.d p0) {
        return null;
    }
}
