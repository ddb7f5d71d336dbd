// Stand-in for the Play-services internal com.google.android.gms.dynamic.f: only what the vendored files call.
package com.google.android.gms.dynamic;

public class f {
    public f(com.google.android.gms.dynamic.c<?> p0, android.os.Bundle p1) {
    }
}
