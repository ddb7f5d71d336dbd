// Stand-in for the Play-services internal com.google.android.gms.internal.ru (the status that fails every pending call): only what the vendored files call.
package com.google.android.gms.internal;

public class ru {
    public static com.google.android.gms.common.api.Status a;
}
