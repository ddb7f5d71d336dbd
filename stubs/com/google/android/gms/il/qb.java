// Stand-in for the Play-services internal com.google.android.gms.il.qb: only what the vendored files call.
package com.google.android.gms.il;

public class qb {
    public qb(com.google.android.gms.il.pz p0) {
    }
    public void a() {
    }
}
