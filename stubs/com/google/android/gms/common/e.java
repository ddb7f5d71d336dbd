// Stand-in for the Play-services internal com.google.android.gms.common.e (GooglePlayServicesNotAvailableException): only what the vendored files call.
package com.google.android.gms.common;

public class e extends Exception {
    private final int errorCode;

    public e(int errorCode) {
        this.errorCode = errorCode;
    }

    public int a() {
        return errorCode;
    }
}
