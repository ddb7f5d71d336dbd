// Stand-in for the Play-services internal com.google.android.gms.ln.q: only what the vendored files call.
package com.google.android.gms.ln;

public class q {
    public q(int p0, int p1, long p2, long p3) {
    }
}
