// Stand-in for the Play-services internal com.google.android.gms.internal.pv (GoogleApiClientImpl): only what the vendored files call.
package com.google.android.gms.internal;

public class pv {
    public java.util.Map<com.google.android.gms.common.api.Api.d<?>, com.google.android.gms.common.api.Api.f> b;
    public java.util.Set<com.google.android.gms.common.api.Scope> c_3;
    public java.util.Set<rr> d;
    public pv e;

    public void a() {
    }

    public void a(of<?, ?> task) {
    }

    public void a(int cause, boolean flag) {
    }

    public void a(android.os.Bundle connectionHint) {
    }

    public void a(com.google.android.gms.common.ConnectionResult result) {
    }

    public boolean g() {
        return false;
    }
}
