package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.ax;

/**
 * Factory for creating google API client for location places service
 */
public final class t extends a_2.b
{
    @Override
    public final a_2.f a(Context context, Looper looper,
                         ax clientSettings,
                         Object options,
                         e.b connectionCallbacks,
                         e.c conectionFailedListener)
    {
        com.google.android.gms.location.places.e placesOptions = (com.google.android.gms.location.places.e) options;
        // Null options are replaced with a built default, so r always gets options. The caller's
        // package name becomes the client package recorded in m.
        if (placesOptions == null)
        {
            placesOptions = new com.google.android.gms.location.places.e.a_2().a();
        }
        return new r(context, looper, clientSettings, connectionCallbacks,
                conectionFailedListener, context.getPackageName(), placesOptions);
    }
}
