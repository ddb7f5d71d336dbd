// Stand-in for Play services' com.google.android.gms.dynamic.OnDelegateCreatedListener: only what the vendored files call.
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener<T extends LifecycleDelegate> {
    void a(T delegate);
}
