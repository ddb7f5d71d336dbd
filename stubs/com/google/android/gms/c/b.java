// Stand-in for the Play-services internal com.google.android.gms.c.b: only what the vendored files call.
package com.google.android.gms.c;

public class b<T> {
    public boolean a() {
        return false;
    }
    public Object b() {
        return null;
    }
}
