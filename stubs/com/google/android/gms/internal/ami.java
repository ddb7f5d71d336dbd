// Stand-in for the Play-services internal com.google.android.gms.internal.ami (the ads flags): only what the vendored files call.
package com.google.android.gms.internal;

public class ami {
    public static aly<Integer> aL;
    public static aly<Integer> aM;
}
