// Stand-in for the Play-services internal com.google.android.gms.internal.rj (a release handle): only what the vendored files call.
package com.google.android.gms.internal;

public class rj {
    public void a() {
    }
}
