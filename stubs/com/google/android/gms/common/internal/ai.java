// Stand-in for the Play-services internal com.google.android.gms.common.internal.ai (a sign-in client): only what the vendored files call.
package com.google.android.gms.common.internal;

public class ai {
    private final com.google.android.gms.common.api.Api.f client;

    public ai(com.google.android.gms.common.api.Api.f client) {
        this.client = client;
    }

    /** the client that this one wraps */
    public com.google.android.gms.common.api.Api.f h() {
        return this.client;
    }
}
