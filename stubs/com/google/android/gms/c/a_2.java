// Stand-in for the Play-services internal com.google.android.gms.c.a_2 (OnCompleteListener): only what the vendored files call.
package com.google.android.gms.c;

public interface a_2<T> {
    void a(b<T> task);
}
