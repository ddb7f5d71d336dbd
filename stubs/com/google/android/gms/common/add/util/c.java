// Stand-in for the Play-services internal com.google.android.gms.common.add.util.c: only what the vendored files call.
package com.google.android.gms.common.add.util;

public class c {
    public int a() {
        return 0;
    }
}
