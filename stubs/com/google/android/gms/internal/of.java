// Stand-in for the Play-services internal com.google.android.gms.internal.of (ApiMethodImpl: a call queued for a client): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class of<R extends com.google.android.gms.common.api.Result, A extends com.google.android.gms.common.api.Api.c> {
    /** the client key */
    public abstract com.google.android.gms.common.api.Api.d<A> b();

    /** runs the call on the client */
    public abstract void b(com.google.android.gms.common.api.Api.f client) throws android.os.DeadObjectException;

    /** fails the call */
    public abstract void b(com.google.android.gms.common.api.Status status);

    public void a(rw listener) {
    }

    public void e() {
    }
}
