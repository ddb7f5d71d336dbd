// Stand-in for the Play-services internal com.google.android.gms.internal.qa (the api client's connection state holder): only what the vendored files call.
package com.google.android.gms.internal;

public class qa {
    public java.util.Map<com.google.android.gms.common.api.Api.d<?>, com.google.android.gms.common.ConnectionResult> b;
    public pv d;
    public pv e;

    public void a(com.google.android.gms.common.ConnectionResult result) {
    }

    public void a(qb step) {
    }
}
