// Stand-in for Play services' ConnectionResult: c() = getErrorCode.
package com.google.android.gms.common;

public class ConnectionResult {
    /** RESULT_SUCCESS */
    public static final ConnectionResult a = new ConnectionResult(0);

    private final int errorCode;

    public ConnectionResult(int errorCode) {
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
