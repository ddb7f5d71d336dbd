// Stand-in for the Play-services internal com.google.android.gms.internal.qr (the api client's connection state): only what the vendored files call.
package com.google.android.gms.internal;

public interface qr {
    void a();

    void b();

    boolean c();

    void d();

    void a(String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer, String[] args);

    <A extends com.google.android.gms.common.api.Api.c, R extends com.google.android.gms.common.api.Result, T extends of<R, A>> T a(T task);

    <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T b(T task);
}
