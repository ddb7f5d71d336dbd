// Stand-in for the ads SDK's AdRequest: an empty request, since the stand-in ads never fill.
package com.gg.android.gms.ads;

public class AdRequest {
    /** The SDK's "no fill" error code, which every stand-in load reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
