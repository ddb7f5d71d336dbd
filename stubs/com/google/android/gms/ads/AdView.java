// Stand-in for the ads SDK's banner AdView: an empty FrameLayout whose loads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing listens to the banner's loads, and they never fill: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
