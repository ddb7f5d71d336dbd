// Stand-in for the Play-services internal com.google.android.gms.internal.aj (the settings flag that ak sets on change): only what the vendored files call.
package com.google.android.gms.internal;

public class aj {
    public static final java.util.concurrent.atomic.AtomicBoolean e = new java.util.concurrent.atomic.AtomicBoolean();
}
