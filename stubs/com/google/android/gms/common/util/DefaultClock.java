// Stand-in for Play services' com.google.android.gms.common.util.DefaultClock: only what the vendored files call.
package com.google.android.gms.common.util;

public class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock d() {
        return INSTANCE;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }
}
