// Stand-in for the Play-services internal com.google.android.gms.dynamic.d (the helper's delegate-created listener): only what the vendored files call.
package com.google.android.gms.dynamic;

public class d<T extends LifecycleDelegate> implements OnDelegateCreatedListener<T> {
    public d(c<T> helper) {
    }

    @Override
    public void a(T delegate) {
    }
}
