// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.al: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class al<T> {
    public al(android.content.Context p0, android.os.Looper p1, com.google.android.gms.common.add.internal.f p2, com.google.android.gms.common.add.c p3, int p4, Object p5, Object p6, String p7) {
    }
}
