// Stand-in for the Play-services internal com.google.android.gms.internal.hs (the main-thread handler and activity starter): only what the vendored files call.
package com.google.android.gms.internal;

public class hs {
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());

    public static void a(android.content.Context context, android.content.Intent intent) {
    }
}
