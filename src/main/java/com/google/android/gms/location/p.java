/*
 * Its a method is the factory for the location Api. It builds a uh client from the context,
 * looper, callbacks, listener and settings, tagged "locationServices".
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ax;
import com.google.android.gms.internal.uh;

final class p extends Api.b {
    @Override
    public final Api.f a(Context context, Looper looper, ax clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        return new uh(context, looper, callbacks, listener, "locationServices", clientSettings);
    }
}
