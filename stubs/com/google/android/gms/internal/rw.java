// Stand-in for the Play-services internal com.google.android.gms.internal.rw (the result listener of a call): only what the vendored files call.
package com.google.android.gms.internal;

public class rw {
}
