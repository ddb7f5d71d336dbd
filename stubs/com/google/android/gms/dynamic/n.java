// Stand-in for the Play-services internal com.google.android.gms.dynamic.n (OnDelegateCreatedListener): only what the vendored files call.
package com.google.android.gms.dynamic;

public interface n<T extends b> {
    void a(T delegate);
}
