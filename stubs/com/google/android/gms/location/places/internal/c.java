// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.c (the place-detection client builder): only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class c extends com.google.android.gms.common.api.Api.b<a_2, com.google.android.gms.location.places.e> {
    @Override
    public a_2 a(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ax settings,
            com.google.android.gms.location.places.e options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        return null;
    }
}
