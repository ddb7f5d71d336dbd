// Stand-in for the Play-services internal com.google.android.gms.internal.am (a request field): only what the vendored files call.
package com.google.android.gms.internal;

public class am {
}
