// Stand-in for the Play-services internal com.google.android.gms.dynamic.n: only what the vendored files call.
package com.google.android.gms.dynamic;

public class n<T> {
}
