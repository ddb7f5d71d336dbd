// Stand-in for the Play-services internal com.google.android.gms.il.aly (a flag of the ads settings): only what the vendored files call.
package com.google.android.gms.il;

public class aly<T> {
}
