// Stand-in for the Play-services internal com.google.android.gms.location.q: only what the vendored files call.
package com.google.android.gms.location;

public class q {
    public q(int p0, int p1, long p2, long p3) {
    }
}
