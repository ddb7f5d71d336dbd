package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ax;
import com.google.android.gms.common.internal.bf;

import java.util.Locale;

public final class r extends bf
{
    private final m d;

    r(Context context, Looper looper, ax clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, String clientPackageName, com.google.android.gms.location.places.e options)
    {
        super(context, looper, 65, clientSettings, connectionCallbacks,
                connectionFailedListener);
        Locale locale = Locale.getDefault();
        String accountName = clientSettings.a() != null ? clientSettings.a().name : null;
        this.d = new m(clientPackageName, locale, accountName, null, 0);
    }

    @Override
    protected final String i()
    {
        return "com.google.android.gms.location.places.internal.IGooglePlacesService";
    }

    @Override
    protected final String h()
    {
        return "com.google.android.gms.location.places.GeoDataApi";
    }

    @Override
    protected final IInterface a(IBinder iBinder)
    {
        w googlePlacesService = null;
        if (iBinder != null)
        {
            IInterface localInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlacesService");
            if ((localInterface instanceof w))
            {
                googlePlacesService = ((w) localInterface);
            }
            else
            {
                googlePlacesService = new x(iBinder);
            }
        }
        return googlePlacesService;
    }
}
