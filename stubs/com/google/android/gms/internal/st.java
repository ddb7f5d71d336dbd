// Stand-in for the Play-services internal com.google.android.gms.internal.st (cipher state mixer): only what the vendored files call.
package com.google.android.gms.internal;

public interface st {
    void a(byte[] p0, byte[] p1);
}
