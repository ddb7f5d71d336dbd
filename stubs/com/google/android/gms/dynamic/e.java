// Stand-in for the Play-services internal com.google.android.gms.dynamic.e: only what the vendored files call.
package com.google.android.gms.dynamic;

public class e {
    public e(com.google.android.gms.dynamic.c<?> p0, android.app.Activity p1, android.os.Bundle p2, android.os.Bundle p3) {
    }
}
