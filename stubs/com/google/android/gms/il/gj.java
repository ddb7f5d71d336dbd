// Stand-in for the Play-services internal com.google.android.gms.il.gj: only what the vendored files call.
package com.google.android.gms.il;

public class gj {
    public static void c(String p0, android.os.RemoteException p1) {
    }
}
