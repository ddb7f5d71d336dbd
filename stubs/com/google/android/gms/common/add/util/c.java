// Stand-in for the Play-services internal com.google.android.gms.common.add.util.c (Clock): only what the vendored files call.
package com.google.android.gms.common.add.util;

public interface c {
    long a();
}
