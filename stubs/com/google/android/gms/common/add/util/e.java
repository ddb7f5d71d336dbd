// Stand-in for the Play-services internal com.google.android.gms.common.add.util.e: only what the vendored files call.
package com.google.android.gms.common.add.util;

public class e {
    public static com.google.android.gms.common.add.util.c d() {
        return null;
    }
}
