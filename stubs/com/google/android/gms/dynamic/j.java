// Stand-in for the Play-services internal com.google.android.gms.dynamic.j: only what the vendored files call.
package com.google.android.gms.dynamic;

public class j {
    public j(com.google.android.gms.dynamic.c<?> p0) {
    }
}
