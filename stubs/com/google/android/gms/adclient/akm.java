// Stand-in for the Play-services internal com.google.android.gms.adclient.akm (IVideoController proxy): only what the vendored files call.
package com.google.android.gms.adclient;

import com.google.android.gms.il.aed;

public class akm extends aed implements akk {
    public akm(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }
}
