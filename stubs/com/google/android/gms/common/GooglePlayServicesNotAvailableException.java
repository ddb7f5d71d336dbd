// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesNotAvailableException: only what the vendored files call.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    private final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int a() {
        return errorCode;
    }
}
