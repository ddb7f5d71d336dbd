/*
 * Job service that hands its lifecycle callbacks to a zo helper built around this service and
 * exposes itself as that helper's Context through a(). b() creates the helper on first use, so
 * every callback, from onCreate to onUnbind, shares one zo instance. onStartJob returns whatever
 * zo decides, while onStopJob returns false.
 */
package com.google.android.gms.measurement;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.zo;
import com.google.android.gms.internal.zr;

@TargetApi(24) public final class AppMeasurementJobService extends JobService implements zr {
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
    @TargetApi(24) public final void a(JobParameters parameters, boolean needsReschedule)
    {
        // needsReschedule is not passed on, so the job is always finished without a reschedule.
        this.jobFinished(parameters, false);
    }

    @Override
    public final boolean a(int startId)
    {
        throw new UnsupportedOperationException();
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
    public final boolean onStartJob(JobParameters parameters)
    {
        return this.b().a(parameters);
    }

    @Override
    public final boolean onStopJob(JobParameters parameters)
    {
        return false;
    }

    @Override
    public final boolean onUnbind(Intent intent)
    {
        return this.b().b(intent);
    }
}
