// Stand-in for the Play-services internal com.google.android.gms.internal.f (the buffer's out-of-space error): only what the vendored files call.
package com.google.android.gms.internal;

public class f extends java.io.IOException {
}
