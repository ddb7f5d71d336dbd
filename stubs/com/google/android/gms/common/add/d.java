// Stand-in for the Play-services internal com.google.android.gms.common.add.d: only what the vendored files call.
package com.google.android.gms.common.add;

public class d extends Exception {
    public int a;
}
