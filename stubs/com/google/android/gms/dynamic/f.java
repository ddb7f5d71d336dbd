// Stand-in for the Play-services internal com.google.android.gms.dynamic.f (the helper's create step): only what the vendored files call.
package com.google.android.gms.dynamic;

public class f implements k {
    public f(c<?> helper, android.os.Bundle savedInstanceState) {
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void a(LifecycleDelegate delegate) {
    }
}
