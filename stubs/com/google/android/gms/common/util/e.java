// Stand-in for the Play-services internal com.google.android.gms.common.util.e (DefaultClock): only what the vendored files call.
package com.google.android.gms.common.util;

public class e implements c {
    private static final e INSTANCE = new e();

    public static c d() {
        return INSTANCE;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }
}
