// Stand-in for the Play-services internal com.google.android.gms.internal.akm (IVideoController proxy): only what the vendored files call.
package com.google.android.gms.internal;

public class akm extends aed implements akk {
    public akm(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }
}
