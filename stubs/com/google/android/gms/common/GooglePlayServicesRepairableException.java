// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesRepairableException: only what the vendored files call.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public final int a;

    public GooglePlayServicesRepairableException(int errorCode) {
        this.a = errorCode;
    }
}
