// Stand-in for the Audience Network SDK's InterstitialAd: it never fills, so it is never shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    /** Every load ends in the listener's onError, posted to the main looper. */
    public void loadAd() {
        AdError.noFill(this, adListener);
    }

    /** Shows nothing: no ad is ever loaded. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
