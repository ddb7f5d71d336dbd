// Stand-in for the Play-services internal com.google.android.gms.common.internal.f (GmsClientSupervisor): only what the vendored files call.
package com.google.android.gms.common.internal;

public class f {
    public static f a(android.content.Context context) {
        return null;
    }
}
