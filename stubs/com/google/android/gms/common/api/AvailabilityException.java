// Stand-in for Play services' com.google.android.gms.common.api.AvailabilityException: only what the vendored files call.
package com.google.android.gms.common.api;

public class AvailabilityException extends Exception {
    public java.util.Map<com.google.android.gms.internal.oa<?>, com.google.android.gms.common.ConnectionResult> a() {
        return new java.util.HashMap<>();
    }

    public com.google.android.gms.common.ConnectionResult a(com.google.android.gms.internal.ow<?> api) {
        return null;
    }
}
