// Stand-in for the Play-services internal com.google.android.gms.dynamic.i: only what the vendored files call.
package com.google.android.gms.dynamic;

public class i {
    public i(com.google.android.gms.dynamic.c<?> p0) {
    }
}
