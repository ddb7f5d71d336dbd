// Stand-in for the Play-services internal com.google.android.gms.il.se: only what the vendored files call.
package com.google.android.gms.il;

public class se {
    public se(android.os.Looper p0) {
    }
}
