/*
 * Binder-backed w that r.a(IBinder) creates when the binder has no local w.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;

import com.google.android.gms.internal.aed;

public final class x extends aed implements
        w
{
    x(IBinder binder)
    {
        super(binder, "com.google.android.gms.location.places.internal.IGooglePlacesService");
    }
}
