// Stand-in for the Play-services internal com.google.android.gms.il.qa: only what the vendored files call.
package com.google.android.gms.il;

public class qa {
    public Object b;
    public Object d;
    public Object e;
    public void a(com.google.android.gms.common.add.a_2 p0) {
    }
    public void a(com.google.android.gms.il.ph p0) {
    }
    public void a(com.google.android.gms.il.pi p0) {
    }
}
