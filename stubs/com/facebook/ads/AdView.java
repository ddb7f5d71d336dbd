// Stand-in for the Audience Network SDK's banner AdView: an empty RelativeLayout whose loads never fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Every load ends in the listener's onError, posted to the main looper. */
    public void loadAd() {
        AdError.noFill(this, adListener);
    }

    public void destroy() {
    }
}
