// Stand-in for the Play-services internal com.google.android.gms.internal.ws (the measurement receiver's worker): only what the vendored files call.
package com.google.android.gms.internal;

public class ws {
    public ws(wu receiver) {
    }

    public void a(android.content.Context context, android.content.Intent intent) {
    }
}
