// Stand-in for the Play-services internal com.google.android.gms.internal.aly (a flag of the ads settings): only what the vendored files call.
package com.google.android.gms.internal;

public class aly<T> {
}
