/*
 * Shows the preference screen from R.xml.call_settings and acts as a Facebook interstitial
 * listener. A loaded Facebook interstitial is shown at once. On error, an AdMob interstitial is
 * requested and shown from its own onAdLoaded. admobInterstitial stays null until onError creates
 * it.
 */
package com.lorsalix.mobilenumberlocator;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import com.tracker.locator.mobilenumber.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PreferenceClass extends PreferenceActivity implements InterstitialAdListener {

    private InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Needed because addPreferencesFromResource on PreferenceActivity is deprecated.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the resource fails to load, the exception is dropped and the screen stays empty.
        try
        {
            addPreferencesFromResource(R.xml.call_settings);
        }
        catch (Exception e)
        {}
    }

    /**
     * Shows the AdMob ad only once it has loaded. Before onError has run, the field is null and
     * the resulting exception is swallowed.
     */
    public void showAdMobInterstitial() {
        try {
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
        }
        catch (Exception e)
        {}
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown as soon as it loads: the ad handed in is the interstitial this listens to.
        facebookInterstitial = (com.facebook.ads.InterstitialAd) ad;
        facebookInterstitial.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Fall back to an AdMob interstitial
        try
        {
            // A fresh AdMob interstitial is created for each Facebook error.
            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
        }
        catch (Exception e)
        {

        }
        try
        {
            // The listener shows the ad as soon as the request completes.
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showAdMobInterstitial();
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
