/*
 * Shows a map marker for a latitude/longitude pair handed in through the launching intent, and
 * fills the screen's ad slots. onCreate initializes the Mobile Ads SDK and starts the native-ad
 * chain in loadNativeAd. It then stores the two coordinate strings in fields and asks the map
 * fragment for its map, and onMapReady passes those fields to showLocationOnMap. Each later ad
 * stage starts only from the previous stage's failure callback. Alongside this, the activity acts
 * as the listener for a com.facebook.ads interstitial, whose failure triggers a one-off Google
 * interstitial guarded by the static interstitialShown flag.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a map pin for the coordinates in its extras and fills one ad slot through a chain: the
 * audience-network native ad, then an app-install ad, then a second app-install unit, then a
 * banner.
 */
public class Location extends FragmentActivity implements InterstitialAdListener,OnMapReadyCallback{

    /**
     * Holder in the activity layout that gets the inflated native ad view; it is hidden when the
     * native ad fails and shown when it loads.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Looked up from R.id.nat only after the native ad loads, so that it can be made visible.
     */
    RelativeLayout nativeAdLayout;
    /**
     * Assigned only at the last fallback step, after the second app-install unit has also failed.
     */
    AdView bannerAdView;

    /**
     * Created in loadNativeAd; once it loads, its listener reads the title, call to action and
     * icon and registers the container for clicks.
     */
    private NativeAd nativeAd;
    /**
     * Static, so every Location instance shares it. It is set when the fallback interstitial is
     * requested and cleared only in onBackPressed, which stops onError from requesting another
     * until the user leaves with back.
     */
    static boolean interstitialShown = false;


    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * The activity is the listener for the com.facebook.ads interstitial, so this callback and
     * onError belong to that ad, not to the native ad, which has its own listener; the
     * interstitial is shown as soon as it finishes loading.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        //USING FACEBOOK INTERSTITIAL ADS AD INSIDE INTERSTITIALLISTENER

        facebookInterstitialAd.show();

    }

    /**
     * When the interstitial fails, this requests a Google interstitial instead, but only while
     * interstitialShown is false; its listener calls showInterstitial once the ad reports loaded.
     */
    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        //FALL BACK!!!!!!!

        if (!interstitialShown) {
            try {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            } catch (Exception e) {
            }

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
            interstitialShown = true;
        }




    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    /**
     * Shows the Google interstitial only if it has finished loading; it is called from the
     * fallback listener's onAdLoaded.
     */
    public void showInterstitial(){
        //USING GOOGLE INTERSTITIAL ADS
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the static flag lets the next Location instance request the fallback
        // interstitial again.
        interstitialShown = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Raw strings from the intent extras; showLocationOnMap turns them into doubles.
     */
    String latitude,longitude;

    protected static final String TAG = Location.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location);

        // Initialized before loadNativeAd, because that chain can reach the Google ad loaders.
        MobileAds.initialize(this, "ADMOB_APP_ID");

        loadNativeAd();



        // The launching intent must carry extras; onMapReady places the marker at these two values.
        Bundle bundle = getIntent().getExtras();
        latitude = bundle.getString("latv", null);
        longitude = bundle.getString("latn", null);

        // If the layout has no map fragment, the cast or call throws and is only logged, so
        // onMapReady never runs and no marker appears.
        try {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With no network this only warns with a toast and carries on. It parses both strings, turns
     * on zoom, compass and gesture controls, pins a marker titled region and animates the camera
     * there at zoom 5. A null or non-numeric coordinate makes parseDouble throw, and the swallowed
     * exception leaves the map as it was.
     */
    private void showLocationOnMap(String lat, String lng,String region, GoogleMap googleMap) {
        try {
            if (!isNetworkAvailable())
            {
                Toast.makeText(this,"Please connect Internet to view the Maps ",Toast.LENGTH_LONG).show();
            }

            Double latValue = Double.parseDouble(lat);
            Double lngValue = Double.parseDouble(lng);


            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);

            LatLng latLng = new LatLng(latValue, lngValue);
            // clear removes markers from any earlier call, so only this point is pinned.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(region));

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(5)
                    .build()));
        } catch (Exception e) {
        }

    }


    /**
     * Returns true whenever the system reports an active network, without asking whether it is
     * connected; any failure getting the service leaves activeNetworkInfo null, which gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo=null;
        try{
            connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo= connectivityManager.getActiveNetworkInfo();
        }catch(Exception ex){
        }
        return activeNetworkInfo != null;
    }

    /**
     * Google interstitial, created only by the fallback in onError.
     */
    private InterstitialAd interstitialAd;

    private com.facebook.ads.InterstitialAd facebookInterstitialAd;


    @Override
    public void onMapReady(GoogleMap googleMap) {

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The marker's title is Search's static country.
        showLocationOnMap(latitude, longitude,Search.country, googleMap);

    }


    /**
     * Inflates the native ad layout into its container up front, then starts loading the
     * com.facebook.ads native ad. On error the container is hidden and the chain moves on to
     * loadAppInstallAd. On success, the inflated view's title, call to action, icon and media are
     * filled in.
     */
    private void loadNativeAd()
    {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next line.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        nativeAd = new NativeAd(getApplicationContext(), "FACEBOOK_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError)
            {
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {

                try {

                    // A failure here, such as a missing R.id.nat view, is logged and unregisters
                    // the ad, yet the code below still fills and registers the inflated view.
                    nativeAdLayout = (RelativeLayout) findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);

                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);


                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);

                // A new AdChoices view is appended to its container each time this callback runs.
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Only the media view and the call-to-action button are registered as clickable;
                // the title and icon are not.
                List<View> clickables = new ArrayList<>();

                clickables.add(nativeAdMedia);

                clickables.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer,clickables);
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



    private LinearLayout nativeAdView;

    /**
     * Requests a Google native app-install ad. When it loads, it is rendered into the
     * R.id.fl_adplaceholder frame; when it fails, loadBannerFallback runs.
     */
    private void loadAppInstallAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                // Any earlier ad view in the placeholder is removed, so the frame holds only this
                // ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                loadBannerFallback();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the app-install ad's headline, call to action and icon to the views in ad_app_install.
     * It then picks a video MediaView or a still image for the main asset.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // The video lifecycle callback only defers to the default end handling.
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView())
                .setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView mainMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Video ads get the MediaView and the image is hidden; other ads get the reverse, so
        // exactly one of the two is shown.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mainMediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mainMediaView.setVisibility(View.GONE);
            // With no video the first image, if the ad has one, is shown.
            if (!nativeAppInstallAd.getImages().isEmpty()) {
                mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            }
        }
        // setNativeAd comes after every asset view is assigned, so the ad view binds to the
        // headline, call to action, icon and the chosen media or image view.
        adView.setNativeAd(nativeAppInstallAd);
    }


    /**
     * Tries a second native app-install unit with the same rendering as loadAppInstallAd. Only
     * when that unit also fails is the banner container revealed and the AdView loaded.
     */
    private void loadBannerFallback() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_FALLBACK_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView)
                        getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                ((RelativeLayout) findViewById(R.id.baner)).setVisibility(View.VISIBLE);
                // The banner container is already visible at this point; a missing AdView makes
                // the cast or load fail, which is only logged and leaves the container empty.
                try {
                    bannerAdView = (AdView) findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }




}
