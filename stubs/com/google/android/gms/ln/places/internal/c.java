// Stand-in for the Play-services internal com.google.android.gms.ln.places.internal.c: only what the vendored files call.
package com.google.android.gms.ln.places.internal;

public class c {
    public c() {
    }
}
