// Stand-in for the Play-services internal com.google.android.gms.common.d (GooglePlayServicesRepairableException): only what the vendored files call.
package com.google.android.gms.common;

public class d extends Exception {
    public final int a;

    public d(int errorCode) {
        this.a = errorCode;
    }
}
