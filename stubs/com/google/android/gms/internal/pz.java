// Stand-in for the Play-services internal com.google.android.gms.internal.pz (the api client's connection phase): only what the vendored files call.
package com.google.android.gms.internal;

public interface pz {
    void a();

    void a(android.os.Bundle connectionHint);

    void a(int cause);

    void a(com.google.android.gms.common.ConnectionResult result, com.google.android.gms.common.api.Api<?> api, boolean optional);

    boolean b();

    void c();

    <A extends com.google.android.gms.common.api.Api.c, R extends com.google.android.gms.common.api.Result, T extends of<R, A>> T a(T task);

    <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T b(T task);
}
