// Stand-in for the Play-services internal com.google.android.gms.il.hs (the main-thread handler): only what the vendored files call.
package com.google.android.gms.il;

public class hs {
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
}
