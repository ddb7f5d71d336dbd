// Stand-in for the Play-services internal com.google.android.gms.il.oa (ApiKey): only what the vendored files call.
package com.google.android.gms.il;

public class oa<O> {
}
