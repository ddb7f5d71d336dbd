// Stand-in for the Play-services internal com.google.android.gms.internal.gj (the ads log): only what the vendored files call.
package com.google.android.gms.internal;

public class gj {
    public static void c(String message, Throwable error) {
    }
}
