// Stand-in for the Play-services internal com.google.android.gms.il.anc: only what the vendored files call.
package com.google.android.gms.il;

public class anc {
    public void a(com.google.android.gms.il.amz p0) {
    }
}
