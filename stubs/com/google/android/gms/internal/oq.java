// Stand-in for the Play-services internal com.google.android.gms.internal.oq (an api's connection entry): only what the vendored files call.
package com.google.android.gms.internal;

public class oq {
    public com.google.android.gms.common.api.Api<?> a;
}
