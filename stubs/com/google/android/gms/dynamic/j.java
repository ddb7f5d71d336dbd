// Stand-in for the Play-services internal com.google.android.gms.dynamic.j (the helper's resume step): only what the vendored files call.
package com.google.android.gms.dynamic;

public class j implements k {
    public j(c<?> helper) {
    }

    @Override
    public int a() {
        return 5;
    }

    @Override
    public void a(LifecycleDelegate delegate) {
    }
}
