package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.ax;
import com.google.android.gms.adclient.uh;

/**
 * Builds the client for the location API; the options object is ignored.
 */
final class p extends a_2.b {
    @Override
    public final a_2.f a(Context context, Looper looper, ax clientSettings, Object obj, e.b callbacks, e.c listener) {
        // The client is tagged "locationServices".
        return new uh(context, looper, callbacks, listener, "locationServices", clientSettings);
    }
}
