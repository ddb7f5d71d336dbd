// Stand-in for the Play-services internal com.google.android.gms.adclient.qv (a lifecycle fragment): only what the vendored files call.
package com.google.android.gms.adclient;

public class qv {
    public void startActivityForResult(android.content.Intent intent, int requestCode) {
    }
}
