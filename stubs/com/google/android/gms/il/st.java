// Stand-in for the Play-services internal com.google.android.gms.il.st: only what the vendored files call.
package com.google.android.gms.il;

public interface st {
    void a(byte[] p0, byte[] p1);
}
