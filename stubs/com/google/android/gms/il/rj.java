// Stand-in for the Play-services internal com.google.android.gms.il.rj (a release handle): only what the vendored files call.
package com.google.android.gms.il;

public class rj {
    public void a() {
    }
}
