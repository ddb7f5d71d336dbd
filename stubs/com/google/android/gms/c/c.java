// Stand-in for the Play-services internal com.google.android.gms.c.c (TaskCompletionSource): only what the vendored files call.
package com.google.android.gms.c;

public class c<T> {
    /** setException */
    public void b(Exception error) {
    }
}
