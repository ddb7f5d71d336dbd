/*
 * Adapter over du that turns every callback into a recorded ati entry added to the holder's
 * collection a; each entry later replays the same call, with its int or dk argument, on listener
 * field e.
 */
package com.google.android.gms.internal;

final class asy extends du {
    private asj a;

    asy(asj holder) {
        this.a = holder;
    }

    @Override
    public final void a() {
        this.a.a.add(new asz(this));
    }

    @Override
    public final void a(int errorCode) {
        this.a.a.add(new atg(this, errorCode));
    }

    @Override
    public final void a(dk eventType) {
        this.a.a.add(new ate(this, eventType));
    }

    @Override
    public final void b() {
        this.a.a.add(new atb(this));
    }

    @Override
    public final void c() {
        this.a.a.add(new atc(this));
    }

    @Override
    public final void d() {
        this.a.a.add(new atd(this));
    }

    @Override
    public final void e() {
        this.a.a.add(new atf(this));
    }
}
