/*
 * Runs the compass menu screen. Six image buttons each store a mode number and start a matching
 * activity, and most of them then try to show a full-screen ad. It also starts the location
 * service and fills the screen with ads. Full-screen ads come from three sources: a primary AdMob
 * interstitial loaded at startup, a backup AdMob interstitial loaded only after the primary fails,
 * and a Facebook interstitial whose readiness this class tracks in a flag through its own listener
 * callbacks. The inline ad slot falls back in order from a Facebook native ad to an AdMob
 * app-install ad, then a second app-install unit, and finally a banner.
 */
package com.lorsalix.mobilenumberlocator.compass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.lorsalix.mobilenumberlocator.gps.ServiceLocation;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is registered as the Facebook interstitial's listener, so the onError and
 * onAdLoaded callbacks below keep fb_interstial_loaded in step with that ad.
 */
public class CompassMainActivity extends AppCompatActivity implements InterstitialAdListener {

    ImageView norButton, camButton, telescopeButton, googleNormalButton, satelliteButton, nightModeButton, settingsButton;

    /**
     * Mode number passed to openMode. Values 0 to 5 each map to a screen, and any other value
     * opens nothing.
     */
    int selectedMode=0;
    /**
     * fb_interstial_loaded is true from a Facebook interstitial load until its next error.
     * isActive is set during onCreate and cleared when back is pressed.
     */
    boolean fb_interstial_loaded = false, flag=false, isActive=false;
    /**
     * Both are created in onCreate, but only interstial gets a unit ID and a request there.
     * backup_interstial stays unloaded until the primary reports a load failure.
     */
    private com.google.android.gms.ads.InterstitialAd interstial, backup_interstial;
    private InterstitialAd fb_interstial;
    /**
     * Looked up and made visible only when the Facebook native ad loads.
     */
    RelativeLayout nat;
    /**
     * Banner used as the last step of the inline ad chain, after both app-install units fail.
     */
    com.google.android.gms.ads.AdView adview;

    /**
     * nativeAd is the Facebook native ad. adContainer is its slot in the screen layout, and
     * ad_view is the inflated native_ad_layout inside that slot, whose children receive the ad's
     * title, icon, media and button.
     */
    private NativeAd nativeAd;
    private LinearLayout adContainer;
    private LinearLayout ad_view;

    /**
     * Creates a fresh Facebook interstitial with this activity as listener and starts loading it.
     * Readiness arrives later through onAdLoaded or onError.
     */
    private void loadFb_interstial(){
        fb_interstial = new InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        fb_interstial.setAdListener(this);
        fb_interstial.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass_activity_main);

        // The SDK is initialised before any AdMob request made further down.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Starts the inline ad chain first. Each failure in it triggers the next source through
        // loadAppInstallAd and loadFallbackAd.
        loadNativeAd();

        // The same adView banner is requested again by loadFallbackAd. A failure here only prints
        // a stack trace.
        try {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }



        try {
            loadFb_interstial();
        }catch (Exception e){

        }

        try {
            // Both objects are built now so the primary's failure listener can configure and load
            // the backup without creating it.
            interstial = new com.google.android.gms.ads.InterstitialAd(CompassMainActivity.this);
            backup_interstial = new com.google.android.gms.ads.InterstitialAd(CompassMainActivity.this);
            interstial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstial.loadAd(adRequest);
        }catch (Exception e){

        }


        // On failure the primary hands off to the backup. On close it requests a new ad so the
        // next mode launch can show one again.
        interstial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                try {
                    // Any exception here is swallowed, so the backup's listener below is still
                    // attached.
                    backup_interstial.setAdUnitId("YOUR_ADMOB_BACKUP_INTERSTITIAL_AD_UNIT_ID");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    backup_interstial.loadAd(adRequest);
                }catch (Exception e){

                }

                // Once started, the backup keeps itself loaded. It requests a new ad after every
                // failure and after every close.
                backup_interstial.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        backup_interstial.loadAd(adRequest);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        backup_interstial.loadAd(adRequest);
                    }
                });
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                interstial.loadAd(adRequest);
            }
        });

        // Cleared again only in onBackPressed.
        isActive = true;

        norButton = (ImageView)findViewById(R.id.nor);
        camButton = (ImageView)findViewById(R.id.cam);
        telescopeButton = (ImageView)findViewById(R.id.telescope);
        googleNormalButton = (ImageView)findViewById(R.id.google_normal);
        satelliteButton = (ImageView)findViewById(R.id.satellite);
        nightModeButton = (ImageView)findViewById(R.id.nightmode);
        settingsButton = (ImageView)findViewById(R.id.settings);

        // Starts the location service. CompassOnMap reads ServiceLocation.currentLocation and
        // currentAddress when it sets up its map.
        startService(new Intent(this, ServiceLocation.class));

        // Each button writes selectedMode before opening, so openSelectedMode reads the value just
        // set.
        norButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 0;
                openSelectedMode();
            }
        });

        // Camera mode calls openMode directly, so no interstitial is tried for it.
        camButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 1;
                openMode(selectedMode);
            }
        });

        telescopeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 2;
                openSelectedMode();
            }
        });

        googleNormalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 3;
                openSelectedMode();
            }
        });

        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 4;
                openSelectedMode();
            }
        });

        // Mode 5 opens the camera screen with the isFlash extra, not a separate activity.
        nightModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = 5;
                openSelectedMode();
            }
        });
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Any Facebook interstitial error clears readiness, so openSelectedMode skips that source.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        fb_interstial_loaded = false;
    }

    /**
     * Set when the Facebook interstitial finishes loading. openSelectedMode checks it as the third
     * and last choice.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        fb_interstial_loaded = true;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Guarded by isLoaded, so nothing happens when the primary is not ready.
     */
    public void showInterstitial(){
        if (interstial.isLoaded()) {
            interstial.show();
        }
    }

    @Override
    public void onBackPressed(){
            super.onBackPressed();
        finish();
        isActive = false;
    }

    /**
     * Starts the chosen mode first, then shows at most one full-screen ad, taking the first ready
     * source in the order primary, backup, Facebook. Example: the primary failed and the backup
     * has loaded, so showBackupInterstial runs and the Facebook ad is kept for a later launch. An
     * exception is only printed, and the mode screen has already been started.
     */
    public void openSelectedMode(){
        try {
            openMode(selectedMode);
            if (interstial.isLoaded()) {
                showInterstitial();
            }else if (backup_interstial.isLoaded()) {
                showBackupInterstial();
            }else if (fb_interstial_loaded) {
                // After it is shown, the used Facebook ad is replaced by a new instance and
                // loading starts again.
                fb_interstial.show();
                fb_interstial = new InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                fb_interstial.loadAd();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an explicit intent from the application context with no extras and starts it.
     */
    public void openActivity(Class activityClass){
        Intent intent = new Intent(getApplicationContext(), activityClass);
        startActivity(intent);
    }

    /**
     * Maps mode numbers to screens. Modes 3 and 4 share CompassOnMap, and modes 1 and 5 share
     * AndroidSurfaceviewExample; each pair is told apart by a boolean extra. Values outside 0 to 5
     * match no case and start nothing.
     */
    public void openMode(int selectedMode){
        switch (selectedMode)
        {
            case 0:openActivity(StandardMode.class);
                break;

            case 1:openActivity(AndroidSurfaceviewExample.class);
                break;

            case 2:openActivity(TelescopeMode.class);
                break;

            case 3:openActivity(CompassOnMap.class);
                break;

            // CompassOnMap reads isSatellite to choose the satellite map type.
            case 4:Intent intent = new Intent(getApplicationContext(), CompassOnMap.class);
                intent.putExtra("isSatellite", true);
                startActivity(intent);

                break;

            case 5:Intent flashIntent = new Intent(getApplicationContext(), AndroidSurfaceviewExample.class);
                flashIntent.putExtra("isFlash", true);
                startActivity(flashIntent);
                break;

        }
    }

    /**
     * First step of the inline ad chain. The layout is inflated and attached before the request,
     * so the load callback only has to fill it in.
     */
    private void loadNativeAd() {
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        ad_view = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
        adContainer.addView(ad_view);

        // Create a native ad with its placement ID.
        nativeAd = new NativeAd(getApplicationContext(), "YOUR_FB_NATIVE_PLACEMENT_ID");

        // Set a listener to get notified when the ad was loaded.
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // On failure the slot is hidden and the AdMob app-install ad is tried next.
                adContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // If nat is missing or cannot be shown, the error is printed and the ad's views
                // are unregistered, but the binding below still runs.
                try {
                    nat = (RelativeLayout) findViewById(R.id.nat);

                    adContainer.setVisibility(View.VISIBLE);
                    nat.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }

                ImageView nativeAdIcon;
                TextView nativeAdTitle;
                MediaView nativeAdMedia;
                Button nativeAdCallToAction;

                // Set the Text.
                nativeAdIcon = (ImageView) ad_view.findViewById(R.id.native_ad_icon);
                nativeAdTitle = (TextView) ad_view.findViewById(R.id.native_ad_title);
                nativeAdMedia = (MediaView) ad_view.findViewById(R.id.native_ad_media);
                nativeAdCallToAction = (Button) ad_view.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                // The AdChoices view goes into ad_choices_container, which is looked up on the
                // activity rather than inside ad_view.
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the media view and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                // Only the media view and the call-to-action button are clickable, with
                // adContainer passed as the ad's root view.
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.registerViewForInteraction(adContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    /**
     * Second step of the chain: an AdMob native app-install ad. On load it fills fl_adplaceholder,
     * and on failure loadFallbackAd is tried.
     */
    private void loadAppInstallAd(){
        AdLoader.Builder builder = new AdLoader.Builder(CompassMainActivity.this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                populateAppInstallView(appInstallAd, adView);
                // Earlier children are removed, so the placeholder holds only the newest ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.withAdListener(new AdListener(){

            @Override
            public void onAdFailedToLoad(int i) {
                loadFallbackAd();


            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Binds the headline, call-to-action and icon views to the ad's assets, then uses either video
     * or a still image for the main area. setNativeAd comes last, after every asset view has been
     * registered on adView.
     */
    private void populateAppInstallView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        VideoController vc = ad.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((Button) adView.getCallToActionView()).setBackgroundResource(R.drawable.abc_ab_stacked_transparent_dark_holo);
        ((ImageView) adView.getIconView()).setImageDrawable(
                ad.getIcon().getDrawable());

        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Exactly one of the media view and the still image stays visible. With no video and no
        // images, the image view stays visible but empty.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Video ads use the media view and hide the static image. Otherwise the first image, if
            // the ad has one, is shown.
            if (!ad.getImages().isEmpty()) {
                mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
            }
        }
        adView.setNativeAd(ad);
    }

    /**
     * Same guard as showInterstitial, applied to the backup unit.
     */
    public void showBackupInterstial(){
        if (backup_interstial.isLoaded()) {
            backup_interstial.show();
        }
    }

    /**
     * Third step of the chain, identical to loadAppInstallAd but with a second unit. If this also
     * fails, the banner container is shown and a banner is requested.
     */
    private void loadFallbackAd(){
        AdLoader.Builder builder = new AdLoader.Builder(CompassMainActivity.this, "YOUR_ADMOB_FALLBACK_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                populateAppInstallView(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.withAdListener(new AdListener(){

            @Override
            public void onAdFailedToLoad(int i) {

                // baner becomes visible only at this last stage of the chain.
                findViewById(R.id.baner).setVisibility(View.VISIBLE);
                try {
                    adview = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adview.loadAd(adRequest);
                }catch (Exception e ) {
                    e.printStackTrace();
                }


            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


    }
}
