// Stand-in for the Play-services internal com.google.android.gms.dynamic.g (the helper's create-view step): only what the vendored files call.
package com.google.android.gms.dynamic;

public class g implements k {
    public g(c<?> helper, android.widget.FrameLayout frame, android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void a(LifecycleDelegate delegate) {
    }
}
