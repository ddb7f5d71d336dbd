// Stand-in for the Play-services internal com.google.android.gms.dynamic.e (the helper's inflate step): only what the vendored files call.
package com.google.android.gms.dynamic;

public class e implements k {
    public e(c<?> helper, android.app.Activity activity, android.os.Bundle options, android.os.Bundle savedInstanceState) {
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public void a(LifecycleDelegate delegate) {
    }
}
