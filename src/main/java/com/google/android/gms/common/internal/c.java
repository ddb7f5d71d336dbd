/*
 * Adapts ao's callback to an OnConnectionFailedListener, handing each ConnectionResult straight to
 * onConnectionFailed.
 */
package com.google.android.gms.common.internal;

/**
 * 把 ao 的回调转给 com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener。
 */
final class c implements ao {

    /**
     * Set only by the constructor; if it is null, a(...) throws NullPointerException.
     */
    private com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener a;

    c(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.a = onConnectionFailedListener;
    }

    @Override
    public final void a(com.google.android.gms.common.ConnectionResult result) {
        a.onConnectionFailed(result);
    }
}
