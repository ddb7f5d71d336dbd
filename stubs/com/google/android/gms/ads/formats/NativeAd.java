// Stand-in for the ads SDK's formats.NativeAd: the base of native ads, which the stand-in never loads.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
