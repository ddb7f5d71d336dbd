// Stand-in for the Play-services internal com.google.android.gms.common.add.api.b: only what the vendored files call.
package com.google.android.gms.common.add.api;

public class b {
    public b(com.google.android.gms.common.add.api.Status p0) {
    }
}
