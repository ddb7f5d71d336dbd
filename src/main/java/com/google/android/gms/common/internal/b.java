/*
 * Adapts an's two callbacks to a ConnectionCallbacks object: the int one goes to
 * onConnectionSuspended, the Bundle one to onConnected, each value passed through unchanged.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

/**
 * 把 an 的回调转给 com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks。
 */
final class b implements an {

    private com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks a;

    /**
     * @param connectionCallbacks 接收回调的对象
     */
    b(com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        this.a = connectionCallbacks;
    }

    @Override
    public void a(int value) {
        a.onConnectionSuspended(value);
    }

    @Override
    public void a(Bundle minotaur) {
        a.onConnected(minotaur);
    }
}
