/*
 * Decorates an ajf listener: every callback is forwarded unchanged, and a() first, when att.a() is
 * true, triggers zzbs.zzbN().a() either at once or after a randomized delay read from two
 * settings.
 */
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.zzbs;

import java.util.Random;

final class atk extends ajg {
    private final ajf a;

    atk(ajf eventListener) {
        this.a = eventListener;
    }

    @Override
    public final void a() {
        if (att.a()) {
            aly<Integer> aly = ami.aL;
            int intValue = zzbs.zzbL().a(aly).intValue();
            aly = ami.aM;
            int intValue2 = zzbs.zzbL().a(aly).intValue();
            // A non-positive base or negative spread runs the call now; otherwise the spread is at
            // least 0, so nextInt gets a bound of at least 1, e.g. 1000 and 500 give a delay from
            // 1000 to 1500.
            if (intValue <= 0 || intValue2 < 0) {
                zzbs.zzbN().a();
            } else {
                // run after a random delay between intValue and intValue + intValue2
                hs.a.postDelayed(atl.a, (long) (intValue + new Random().nextInt(intValue2 + 1)));
            }
        }
        // Forwarded whether or not the extra call ran or was scheduled.
        this.a.a();
    }

    @Override
    public final void a(int errorCode) {
        this.a.a(errorCode);
    }

    @Override
    public final void b() {
        this.a.b();
    }

    @Override
    public final void c() {
        this.a.c();
    }

    @Override
    public final void d() {
        this.a.d();
    }

    @Override
    public final void e() {
        this.a.e();
    }

    @Override
    public final void f() {
        this.a.f();
    }
}
