/*
 * A shorter splash that requests the app-wide ad from Application and loads a Facebook
 * interstitial, then shows a loading dialog during a fixed delay. When the delay ends it finishes
 * itself and, if AppFilter allows ads, shows the app-wide ad when it has loaded and opens
 * FirstPage from that ad's close listener. With ads allowed but the app-wide ad not loaded, it
 * opens FirstPage and then shows the Facebook ad. With ads not allowed it opens FirstPage
 * directly. The pending runnable lives on the handler field, so onDestroy can drop it.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.lorsalix.mobilenumberlocator.json.AppFilter;
import com.tracker.locator.mobilenumber.R;

/**
 * Splash variant without the consent screen. After 4000 ms, unless left before, it moves on to
 * FirstPage.
 */
public class SplashAd extends AppCompatActivity {

    SharedPreferences prefs;
    ProgressDialog loadingDialog;
    private Application app;
    private InterstitialAd fbAd;
    private final int delayMillis = 4000;
    boolean navigated = false;
    /**
     * Kept as a field so onDestroy can remove the runnable that startDelayedNavigation posts.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashad);
        prefs = getBaseContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

        app = (Application) getApplication();
        app.createAd();
        app.requestAd();
        // The Facebook ad loads during the delay, as the fallback for an app-wide ad not ready.
        fbAd = new InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        fbAd.loadAd();
        startDelayedNavigation();

    }

    public void startDelayedNavigation() {
        showLoading();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                dismissLoading();
                SplashAd.this.finish();
                try {

                    if (AppFilter.shouldShowAds(getApplicationContext())) {
                        if (app.isAdLoaded()) {
                            app.showAd();
                            // Set after showAd, so FirstPage opens only once the app-wide ad is
                            // closed.
                            app.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(SplashAd.this, FirstPage.class);
                                    startActivity(i);
                                    finish();
                                }
                            });
                        } else {
                            Intent i = new Intent(SplashAd.this, FirstPage.class);
                            startActivity(i);
                            // FirstPage is started first and the Facebook ad, loaded during the
                            // delay, is shown after it.
                            fbAd.show();
                        }
                    } else {
                        Intent i = new Intent(SplashAd.this, FirstPage.class);
                        startActivity(i);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delayMillis);

    }

    /** Leaving during the delay drops the pending navigation and closes the dialog. */
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
        super.onDestroy();
    }

    public void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The field is nulled after dismissing, so a second call, as from onDestroy after the
        // runnable ran, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
