// Stand-in for the Play-services internal com.google.android.gms.internal.anc (IRewardedVideoAdListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface anc extends android.os.IInterface {
    void a(amz reward);
}
