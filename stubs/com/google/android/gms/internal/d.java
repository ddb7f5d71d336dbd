// Stand-in for the Play-services internal com.google.android.gms.internal.d (CodedInputByteBufferNano): only what the vendored files call.
package com.google.android.gms.internal;

public class d {
    /** readTag */
    public int a() {
        return 0;
    }

    /** readBytes */
    public byte[] f() {
        return null;
    }
}
