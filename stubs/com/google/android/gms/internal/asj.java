// Stand-in for the Play-services internal com.google.android.gms.internal.asj: only what the vendored files call.
package com.google.android.gms.internal;

public class asj {
    public final java.util.List<ati> a = new java.util.ArrayList<>();
}
