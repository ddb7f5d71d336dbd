// Stand-in for the Play-services internal com.google.android.gms.internal.kx (the ad web view): only what the vendored files call.
package com.google.android.gms.internal;

public class kx {
    public void a(boolean enabled) {
    }

    public android.view.View b() {
        return null;
    }

    public android.content.Context g() {
        return null;
    }

    public android.view.ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    public android.view.ViewParent getParent() {
        return null;
    }
}
