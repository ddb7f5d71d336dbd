// Stand-in for Play services' com.google.android.gms.common.api.ApiException: only what the vendored files call.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
    }
}
