// Stand-in for the Play-services internal com.google.android.gms.dynamic.g: only what the vendored files call.
package com.google.android.gms.dynamic;

public class g {
    public g(com.google.android.gms.dynamic.c<?> p0, android.widget.FrameLayout p1, android.view.LayoutInflater p2, android.view.ViewGroup p3, android.os.Bundle p4) {
    }
}
