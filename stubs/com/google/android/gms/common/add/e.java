// Stand-in for the Play-services internal com.google.android.gms.common.add.e: only what the vendored files call.
package com.google.android.gms.common.add;

public class e extends Exception {
    public int a() {
        return 0;
    }
}
