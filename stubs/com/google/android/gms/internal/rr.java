// Stand-in for the Play-services internal com.google.android.gms.internal.rr (a pending worker): only what the vendored files call.
package com.google.android.gms.internal;

public class rr {
    public void a() {
    }
}
