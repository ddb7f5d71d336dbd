// Stand-in for the Play-services internal com.google.android.gms.internal.wu (the measurement receiver's callback): only what the vendored files call.
package com.google.android.gms.internal;

public interface wu {
    void a(android.content.Context context, android.content.Intent intent);
}
