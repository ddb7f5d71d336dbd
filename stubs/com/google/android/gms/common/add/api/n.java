// Stand-in for the Play-services internal com.google.android.gms.common.add.api.n: only what the vendored files call.
package com.google.android.gms.common.add.api;

public class n {
    public java.util.Map<com.google.android.gms.il.oa<?>,com.google.android.gms.common.add.a_2> a() {
        return null;
    }
    public com.google.android.gms.common.add.a_2 a(Object p0) {
        return null;
    }
}
