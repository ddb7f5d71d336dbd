// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.an: only what the vendored files call.
package com.google.android.gms.common.add.internal;

public interface an {
    void a(int p0);
    void a(android.os.Bundle p0);
}
