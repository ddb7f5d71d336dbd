// Stand-in for the Play-services internal com.google.android.gms.c.c: only what the vendored files call.
package com.google.android.gms.c;

public class c<T> {
    public void b(Object p0) {
    }
}
