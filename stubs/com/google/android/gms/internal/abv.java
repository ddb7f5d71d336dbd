// Stand-in for the Play-services internal com.google.android.gms.internal.abv (a location client): only what the vendored files call.
package com.google.android.gms.internal;

public class abv implements com.google.android.gms.common.api.Api.f {
    public abv(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ax settings,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }
}
