// Stand-in for the Play-services internal com.google.android.gms.il.qa (the api client's connection state holder): only what the vendored files call.
package com.google.android.gms.il;

public class qa {
    public java.util.Map<com.google.android.gms.common.api.a_2.d<?>, com.google.android.gms.common.a_2> b;
    public pv d;
    public pv e;

    public void a(com.google.android.gms.common.a_2 result) {
    }

    public void a(qb step) {
    }
}
