// Stand-in for the Play-services internal com.google.android.gms.il.ajk: only what the vendored files call.
package com.google.android.gms.il;

public class ajk {
    public ajk(android.os.IBinder p0) {
    }
}
