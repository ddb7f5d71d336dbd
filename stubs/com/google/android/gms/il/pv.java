// Stand-in for the Play-services internal com.google.android.gms.il.pv: only what the vendored files call.
package com.google.android.gms.il;

public class pv {
    public Object b;
    public Object c_3;
    public Object e;
    public void a(android.os.Bundle p0) {
    }
    public void a(com.google.android.gms.common.add.a_2 p0) {
    }
}
