// Stand-in for the Play-services internal com.google.android.gms.common.internal.ad (Preconditions): only what the vendored files call.
package com.google.android.gms.common.internal;

public class ad {
    /** checkNotNull / checkNotEmpty */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** checkNotNull with a message */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
