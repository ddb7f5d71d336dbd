/*
 * Application class that installs MultiDex while attaching its base context and preloads AsyncTask
 * before the rest of startup. It also holds one interstitial ad that is shared through the
 * application object. createAd must be called before requestAd, isAdLoaded or showAd, since each
 * of those dereferences interstitialAd.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Application extends MultiDexApplication
{

    static String firstString = null;
static String secondString = null;
    static String thirdString = null;
    static boolean initialized = false;
    static boolean adsLoaded = false;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {

        // Loads the AsyncTask class on the main thread before anything else uses it.
        try
        {
            Class.forName("android.os.AsyncTask");
        }
        catch (Throwable ignore)
        {
            // ignored
        }
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super.attachBaseContext and before onCreate, so classes in secondary
        // dex files can be loaded from onCreate onward.
        MultiDex.install(this);
    }


    public void createAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
    }
    public void  requestAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    public boolean isAdLoaded(){
        return interstitialAd.isLoaded();
    }

    public void showAd() {
        interstitialAd.show();
    }
}
