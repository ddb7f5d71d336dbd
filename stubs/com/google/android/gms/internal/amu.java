// Stand-in for the Play-services internal com.google.android.gms.internal.amu (a native ad mapper): only what the vendored files call.
package com.google.android.gms.internal;

public class amu {
}
