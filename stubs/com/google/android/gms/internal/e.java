// Stand-in for the Play-services internal com.google.android.gms.internal.e (CodedOutputByteBufferNano): only what the vendored files call.
package com.google.android.gms.internal;

public class e {
    /** writeBytes */
    public void a(int field, byte[] value) throws f {
    }

    /** computeBytesSize */
    public static int b(int field, byte[] value) {
        return 0;
    }
}
