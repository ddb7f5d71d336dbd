// Stand-in for the Play-services internal com.google.android.gms.il.e (CodedOutputByteBufferNano): only what the vendored files call.
package com.google.android.gms.il;

public class e {
    /** writeBytes */
    public void a(int field, byte[] value) throws f {
    }

    /** computeBytesSize */
    public static int b(int field, byte[] value) {
        return 0;
    }
}
