/*
 * Wakeful receiver: each broadcast goes to a ws helper created on first use, and the wu callback
 * a(Context, Intent) starts the service the intent names through startWakefulService, which holds
 * a wake lock until that service releases it.
 */
package com.google.android.gms.measurement;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.gms.internal.ws;
import com.google.android.gms.internal.wu;

public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements wu {
    private ws a;

    @Override
    public final void a(Context context, Intent intent)
    {
        startWakefulService(context, intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (this.a == null) {
            this.a = new ws(this);
        }
        this.a.a(context, intent);
    }
}
