// Stand-in for the Play-services internal com.google.android.gms.il.oq (an api's connection entry): only what the vendored files call.
package com.google.android.gms.il;

public class oq {
    public com.google.android.gms.common.api.Api<?> a;
}
