// Stand-in for the Play-services internal com.google.android.gms.dynamic.k (a deferred lifecycle step): only what the vendored files call.
package com.google.android.gms.dynamic;

public interface k {
    /** the state this step brings the delegate to */
    int a();

    void a(LifecycleDelegate delegate);
}
