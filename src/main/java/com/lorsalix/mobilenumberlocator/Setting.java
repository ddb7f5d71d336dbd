/*
 * Settings screen that keeps three values in the default SharedPreferences: the booleans
 * "inChecked" and "outChecked" from two check boxes, and "pos", the spinner's TOP/CENTER/BOTTOM
 * index stored as a string. onCreate loads the saved values into the widgets, then attaches
 * listeners that write each change back with commit. It also loads a Facebook banner, which falls
 * back to the AdMob banner in the layout when it errors or cannot be built. It also loads a
 * Facebook interstitial that is shown as soon as it loads; if that one fails, onError builds a
 * chain of two AdMob interstitials, and the second is tried only after the first fails.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tracker.locator.mobilenumber.R;

public class Setting extends AppCompatActivity implements InterstitialAdListener {

      SharedPreferences prefs;
      SharedPreferences.Editor prefsEditor;
      CheckBox incomingCheckBox;
      CheckBox outgoingCheckBox;
      Spinner positionSpinner;
      /**
       * This field and outChecked hold the saved states read in onCreate; both default to true
       * when never saved.
       */
      private boolean inChecked;
      private boolean outChecked;
      int selectedPosition;
      /**
       * The index into this array is what gets saved as "pos", so changing its order changes what
       * stored values mean.
       */
      String[] positions = new String[]{"TOP","CENTER","BOTTOM"};
      AdView bannerAdView;
      com.facebook.ads.AdView fbBannerAdView;
      /**
       * Null until onError runs; showInterstitial reads it without a check and is only called from
       * this ad's own load listener, which exists only after onError.
       */
      private InterstitialAd interstitialAd;
      /**
       * Created alongside interstitialAd in onError, but given its unit id and loaded only once
       * the primary has failed to load.
       */
      private InterstitialAd backupInterstitialAd;
      private com.facebook.ads.InterstitialAd fbInterstitialAd;
      /** Set once the backup interstitial has been closed; the ad reloaded after that waits. */
      private boolean backupClosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        try{
            prefs =
                    PreferenceManager.getDefaultSharedPreferences
                            (this);
            prefsEditor = prefs.edit();
            incomingCheckBox = (CheckBox)findViewById(R.id.incoming);
            outgoingCheckBox = (CheckBox)findViewById(R.id.outgoing);
            inChecked = prefs.getBoolean("inChecked",true);
            outChecked = prefs.getBoolean("outChecked",true);
            positionSpinner = (Spinner)findViewById(R.id.infoPos);
            // Saved as a string by the spinner listener, so it is parsed here; a value that is not
            // an integer throws, and the outer catch then skips the rest of the setup, including
            // all listeners.
            String pos = prefs.getString("pos","0");
            selectedPosition = Integer.parseInt(pos);



            incomingCheckBox.setChecked(inChecked);
            outgoingCheckBox.setChecked(outChecked);

            try{
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                ColorDrawable colorDrawable
                        = new ColorDrawable(Color.parseColor("#33b5e5"));
                getSupportActionBar().setBackgroundDrawable(colorDrawable);
            }
            catch(Exception e){

            }

            try{
                // If building or adding the Facebook banner throws, the catch below loads the
                // AdMob banner from the layout; a load error reported later reaches onError, which
                // does the same.
                fbBannerAdView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                RelativeLayout bannerContainer = (RelativeLayout)findViewById(R.id.fb_adds);
                RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bannerContainer.addView(fbBannerAdView, bannerParams);
                fbBannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        try {
                            bannerAdView = (AdView) findViewById(R.id.adView);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            bannerAdView.loadAd(adRequest);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                fbBannerAdView.loadAd();
            }
            catch(Exception e){
                e.printStackTrace();
                try {
                    bannerAdView = (AdView) findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);


                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The Facebook interstitial comes first; its onError falls back to the AdMob units.
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            // This activity is the listener, so its own onAdLoaded and onError methods receive
            // this ad's events.
            fbInterstitialAd.setAdListener(this);
            fbInterstitialAd.loadAd();

            ArrayAdapter<String> positionAdapter = new SpinnerAdapterFactory().createSpinnerAdapter(positions,getApplicationContext());
            positionSpinner.setAdapter(positionAdapter);
            // Saves the chosen index as a string under "pos"; picking BOTTOM, for example, stores
            // "2".
            positionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("pos",String.valueOf(position));
                    editor.commit();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Restores the saved choice; a stored "1" selects CENTER.
            positionSpinner.setSelection(selectedPosition);
            // Each click saves the box's new state through the shared prefsEditor and commits it
            // at once; the outgoing box below does the same under "outChecked".
            incomingCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(incomingCheckBox.isChecked()){
                        prefsEditor.putBoolean("inChecked",true);
                        prefsEditor.commit();
                    }
                    else{
                        prefsEditor.putBoolean("inChecked",false);
                        prefsEditor.commit();
                    }
                }
            });
            outgoingCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(outgoingCheckBox.isChecked()){
                        prefsEditor.putBoolean("outChecked",true);
                        prefsEditor.commit();
                    }
                    else{
                        prefsEditor.putBoolean("outChecked",false);
                        prefsEditor.commit();
                    }
                }
            });

        }
        catch(Exception e){

        }
    }
    public void showInterstitial() {
        // Shows the ad only if it has loaded; otherwise the call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the Facebook interstitial as soon as it loads, with no other condition.
        fbInterstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        try {
            // Both AdMob ads are created here first, so backupInterstitialAd already exists when
            // the primary's failure callback configures it.
            interstitialAd = new InterstitialAd(this);
            backupInterstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_1");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }
        try {
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    try {
                        // The primary failed, so the backup unit is configured and loaded, and its
                        // listener is attached right after.
                        backupInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_2");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        backupInterstitialAd.loadAd(adRequest);
                    } catch (Exception e) {

                    }
                    backupInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (!backupClosed) {
                                showBackupInterstitial();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // Each failure at once requests another load of the backup unit, with
                            // no count of attempts and no delay between them.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            backupInterstitialAd.loadAd(adRequest);
                        }

                        // Reloads after closing so a fresh ad is ready for the next show; it is
                        // not shown on load, so closing does not bring the ad straight back.
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            backupClosed = true;
                            AdRequest adRequest = new AdRequest.Builder().build();
                            backupInterstitialAd.loadAd(adRequest);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    public void showBackupInterstitial() {
        // Shows the backup only if it has loaded; otherwise nothing happens.
        if (backupInterstitialAd.isLoaded()) {
            backupInterstitialAd.show();
        }
    }

}
