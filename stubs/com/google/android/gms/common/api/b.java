// Stand-in for the Play-services internal com.google.android.gms.common.api.b (ApiException): only what the vendored files call.
package com.google.android.gms.common.api;

public class b extends Exception {
    public b(Status status) {
    }
}
