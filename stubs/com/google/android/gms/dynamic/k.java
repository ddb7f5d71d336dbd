// Stand-in for the Play-services internal com.google.android.gms.dynamic.k: only what the vendored files call.
package com.google.android.gms.dynamic;

public class k {
    public int a() {
        return 0;
    }
    public void a(T p0) {
    }
}
