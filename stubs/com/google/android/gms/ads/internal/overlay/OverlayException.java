// Stand-in for the ads SDK class com.google.android.gms.ads.internal.overlay.OverlayException: only what the vendored files call.
package com.google.android.gms.ads.internal.overlay;

public class OverlayException extends Exception {
    public OverlayException(String p0) {
        super(p0);
    }
}
