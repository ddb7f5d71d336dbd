// Stand-in for Play services' com.google.android.gms.common.util.PlatformVersion: only what the vendored files call.
package com.google.android.gms.common.util;

public class PlatformVersion {
    public static boolean f() {
        return false;
    }
}
