// Stand-in for the Play-services internal com.google.android.gms.internal.dt (IRewardedVideoAdListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface dt extends android.os.IInterface {
    void a();

    void a(dk eventType);

    void a(int errorCode);

    void b();

    void c();

    void d();

    void e();
}
