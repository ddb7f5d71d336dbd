// Stand-in for the Play-services internal com.google.android.gms.dynamic.i (the helper's start step): only what the vendored files call.
package com.google.android.gms.dynamic;

public class i implements k {
    public i(c<?> helper) {
    }

    @Override
    public int a() {
        return 4;
    }

    @Override
    public void a(LifecycleDelegate delegate) {
    }
}
