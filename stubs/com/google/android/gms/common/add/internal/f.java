// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.f: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class f {
    public static com.google.android.gms.common.add.internal.f a(android.content.Context p0) {
        return null;
    }
}
