// Stand-in for the Play-services internal com.google.android.gms.internal.ow (the connection of one api): only what the vendored files call.
package com.google.android.gms.internal;

public class ow<O> {
    public ow(android.content.Context context, com.google.android.gms.common.api.Api<O> api, android.os.Looper looper,
            com.google.android.gms.common.api.Api.f client, oq entry, com.google.android.gms.common.internal.ax settings,
            com.google.android.gms.common.api.Api.b<? extends acd, ace> signInBuilder) {
    }

    public com.google.android.gms.common.api.Api<O> a() {
        return null;
    }

    public oa<O> b() {
        return null;
    }

    public com.google.android.gms.common.api.Api.f f() {
        return null;
    }

    public <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T b(T task) {
        return task;
    }

    public <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T a(T task) {
        return task;
    }
}
