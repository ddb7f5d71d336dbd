// Stand-in for Play services' com.google.android.gms.common.util.Clock: only what the vendored files call.
package com.google.android.gms.common.util;

public interface Clock {
    long a();
}
