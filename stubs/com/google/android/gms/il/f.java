// Stand-in for the Play-services internal com.google.android.gms.il.f (the buffer's out-of-space error): only what the vendored files call.
package com.google.android.gms.il;

public class f extends java.io.IOException {
}
