// Stand-in for the Play-services internal com.google.android.gms.common.util.Clock: only what the vendored files call.
package com.google.android.gms.common.util;

public interface Clock {
    long a();
}
