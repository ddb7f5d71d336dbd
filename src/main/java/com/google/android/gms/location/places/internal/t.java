/*
 * Builds the places client r from the framework's connection arguments. It casts the untyped
 * options to places.e and takes the client package name from the calling context.
 */
package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ax;

/**
 * Factory for creating google API client for location places service
 */
public final class t extends Api.b
{
    @Override
    public final Api.f a(Context context, Looper looper,
                         ax clientSettings,
                         Object options,
                         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                         GoogleApiClient.OnConnectionFailedListener conectionFailedListener)
    {
        com.google.android.gms.location.places.e placesOptions = (com.google.android.gms.location.places.e) options;
        // A null options argument is replaced by a default built with e.a_2().a() before r is
        // constructed.
        if (placesOptions == null)
        {
            placesOptions = new com.google.android.gms.location.places.e.a_2().a();
        }
        // context.getPackageName() becomes the package name that r stores in the m it builds.
        return new r(context, looper, clientSettings, connectionCallbacks,
                conectionFailedListener, context.getPackageName(), placesOptions);
    }
}
