/*
 * Shared singleton Runnable a whose run() calls zzbs.zzbN().a(), so atk can post that call with a
 * delay.
 */
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.zzbs;

final class atl implements Runnable {
    static final Runnable a;

    static {
        a = new atl();
    }

    private atl() {
    }

    @Override
    public final void run() {
        zzbs.zzbN().a();
    }
}
