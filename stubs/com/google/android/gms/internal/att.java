// Stand-in for the Play-services internal com.google.android.gms.internal.att (an ads check): only what the vendored files call.
package com.google.android.gms.internal;

public class att {
    public static boolean a() {
        return false;
    }
}
