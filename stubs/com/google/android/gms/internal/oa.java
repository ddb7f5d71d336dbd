// Stand-in for the Play-services internal com.google.android.gms.internal.oa (ApiKey): only what the vendored files call.
package com.google.android.gms.internal;

public class oa<O> {
}
