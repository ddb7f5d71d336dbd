package com.google.android.gms.location.places.internal;

import android.os.IBinder;

import com.google.android.gms.internal.aed;

/**
 * Binder proxy for the place detection service.
 */
public final class v extends aed implements
        u
{
    /**
     * Proxies calls through the binder under the place detection service descriptor.
     */
    v(IBinder binder)
    {
        super(binder, "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
    }
}
