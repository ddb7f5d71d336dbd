// Stand-in for the Play-services internal com.google.android.gms.internal.ss (an error result): only what the vendored files call.
package com.google.android.gms.internal;

public class ss {
}
