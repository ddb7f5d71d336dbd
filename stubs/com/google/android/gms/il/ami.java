// Stand-in for the Play-services internal com.google.android.gms.il.ami: only what the vendored files call.
package com.google.android.gms.il;

public class ami {
    public static com.google.android.gms.il.aly<Integer> aL;
    public static com.google.android.gms.il.aly<Integer> aM;
}
