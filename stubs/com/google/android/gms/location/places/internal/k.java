// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.k: only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class k {
    public k(int p0, int p1, int p2, int p3, int p4, int p5, java.util.ArrayList p6) {
    }
}
