/*
 * Bound and started service that hands every lifecycle callback to one lazily created zo helper.
 * It exposes itself as the Context via a() and lets zo stop it by start id through stopSelfResult.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.internal.zo;
import com.google.android.gms.internal.zr;

public final class AppMeasurementService extends Service implements zr {
    private zo a;

    private final zo b()
    {
        if (this.a == null) {
            this.a = new zo(this);
        }
        return this.a;
    }

    @Override
    public final Context a()
    {
        return this;
    }

    @Override
    public final void a(JobParameters parameters, boolean needsReschedule)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean a(int startId)
    {
        return this.stopSelfResult(startId);
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return this.b().a(intent);
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        this.b().a();
    }

    @Override
    public final void onDestroy()
    {
        this.b().b();
        super.onDestroy();
    }

    @Override
    public final void onRebind(Intent intent)
    {
        this.b().c(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        this.b().a(intent, flags, startId);
        // Releases the wake lock taken when AppMeasurementReceiver started this service; it does
        // nothing when the intent carries no wakeful id.
        AppMeasurementReceiver.completeWakefulIntent(intent);
        // 2 is START_NOT_STICKY: if the process is killed, the service is not restarted until
        // another start request arrives.
        return 2;
    }

    @Override
    public final boolean onUnbind(Intent intent)
    {
        return this.b().b(intent);
    }
}
