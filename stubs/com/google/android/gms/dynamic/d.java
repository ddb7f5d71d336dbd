// Stand-in for the Play-services internal com.google.android.gms.dynamic.d: only what the vendored files call.
package com.google.android.gms.dynamic;

public class d {
    public d(com.google.android.gms.dynamic.c<?> p0) {
    }
}
