// Stand-in for the Play-services internal com.google.android.gms.internal.qv (a lifecycle fragment): only what the vendored files call.
package com.google.android.gms.internal;

public class qv {
    public void startActivityForResult(android.content.Intent intent, int requestCode) {
    }
}
