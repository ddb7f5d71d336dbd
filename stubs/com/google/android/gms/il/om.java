// Stand-in for the Play-services internal com.google.android.gms.il.om: only what the vendored files call.
package com.google.android.gms.il;

public class om<T> {
    public void a(com.google.android.gms.il.pc p0) {
    }
    public void c(com.google.android.gms.common.add.api.Status p0) {
    }
}
