// Stand-in for Play services' ConnectionResult (obfuscated common.a_2): c() = getErrorCode.
package com.google.android.gms.common;

public class a_2 {
    /** RESULT_SUCCESS */
    public static final a_2 a = new a_2(0);

    private final int errorCode;

    public a_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int c() {
        return errorCode;
    }

    /** hasResolution: the stand-in carries no resolution intent. */
    public boolean a() {
        return false;
    }

    /** isSuccess */
    public boolean b() {
        return errorCode == 0;
    }
}
