// Stand-in for the Play-services internal com.google.android.gms.dynamic.h: only what the vendored files call.
package com.google.android.gms.dynamic;

public class h {
    public h(android.content.Context p0, android.content.Intent p1) {
    }
}
