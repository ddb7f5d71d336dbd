/*
 * Forwards each broadcast to a ws helper that is built around this receiver on first use and kept
 * in field a afterwards; the a(Context, Intent) callback required by wu does nothing here.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ws;
import com.google.android.gms.internal.wu;

public final class AppMeasurementInstallReferrerReceiver extends BroadcastReceiver implements wu {
    private ws a;

    @Override
    public final void a(Context context, Intent intent)
    {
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
