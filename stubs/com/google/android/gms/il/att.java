// Stand-in for the Play-services internal com.google.android.gms.il.att (an ads check): only what the vendored files call.
package com.google.android.gms.il;

public class att {
    public static boolean a() {
        return false;
    }
}
