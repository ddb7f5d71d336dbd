// Stand-in for the Play-services internal com.google.android.gms.il.rr (a pending worker): only what the vendored files call.
package com.google.android.gms.il;

public class rr {
    public void a() {
    }
}
