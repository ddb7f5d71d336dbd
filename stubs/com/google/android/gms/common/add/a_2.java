// Stand-in for Play services' ConnectionResult (obfuscated common.add.a_2): c() = getErrorCode.
package com.google.android.gms.common.add;

public class a_2 {
    private final int errorCode;

    public a_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int c() {
        return errorCode;
    }
}
