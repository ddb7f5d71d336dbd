// Stand-in for the Play-services internal com.google.android.gms.common.internal.an (BaseConnectionCallbacks): only what the vendored files call.
package com.google.android.gms.common.internal;

public interface an {
    void a(int cause);

    void a(android.os.Bundle connectionHint);
}
