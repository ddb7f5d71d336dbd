/*
 * Draws on a Google map the route of the locations that LocationHistory collected for one date,
 * and fills the screen's ad slot through a chain of fallbacks. onCreate takes
 * LocationHistory.historyListCopy as pathList and requests the map asynchronously. onMapReady then
 * calls drawPath, which adds a marker for each point and a blue polyline joining them in list
 * order, and fits the camera to all of them. Ads start with a Facebook native ad; on error an
 * AdMob app-install ad is tried, then a second AdMob unit, and last an AdMob banner in the top
 * layout.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationPoygon extends FragmentActivity implements InterstitialAdListener,OnMapReadyCallback {

    SharedPreferences prefs;
    Context context;
    /**
     * After onCreate this refers to the same list object as LocationHistory.historyListCopy, not a
     * copy, so it holds whatever the history screen last loaded.
     */
    static ArrayList<HashMap<String, String>> pathList = new ArrayList<HashMap<String, String>>();
    TextView addressText;
    /**
     * Values 0 to 3 select normal, hybrid, satellite or terrain in drawPath; any other value
     * leaves the map's default type.
     */
    int mapType;
    int rotationIndex = 1;
    Boolean showRatePopup;
    LinearLayout nativeAdContainer;
    private RelativeLayout adFbLayout;
    private LinearLayout nativeAdView;
    private NativeAd fbNativeAd;
    private InterstitialAd interstitialAd;
    int timeSetting;
    int networkSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polygon);
        // Initialized before any AdMob request, which the fallbacks started by loadFbNativeAd may
        // issue.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        loadFbNativeAd();
        context = getApplicationContext();
        prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        showRatePopup = prefs.getBoolean("showRatePopup", false);
        mapType = prefs.getInt("mapType", 0);
        timeSetting = prefs.getInt("time", 0);
        networkSetting = prefs.getInt("network", 0);
        // Must run after LocationHistory's PathLoadTask has filled the list. That holds because
        // the task opens this screen only from onPostExecute.
        pathList = LocationHistory.historyListCopy;
        addressText=(TextView)findViewById(R.id.address);
        rotationIndex++;
        if (rotationIndex == 3) {
            rotationIndex = 1;
        }
        try {
            initMap();
        } catch (Exception e) {
        }
    }

    private void initMap() {
        // getMapAsync calls onMapReady on the main thread once the map exists; a missing fragment
        // throws and is only logged.
        try {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates native_ad_layout into the container before loading, so onAdLoaded only has to fill
     * it in. On error the container is hidden and the AdMob chain starts.
     */
    private void loadFbNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        nativeAdView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        fbNativeAd = new NativeAd(getApplicationContext(), "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        fbNativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Hidden so the empty Facebook layout takes no space while the AdMob chain runs.
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    adFbLayout = (RelativeLayout) findViewById(R.id.adfblay);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adFbLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    fbNativeAd.unregisterView();
                }

                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                Button btn = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
                // Fills the title, call-to-action, icon and media from the loaded ad before
                // registering views, so clicks land on views that are already populated.
                nativeAdTitle.setText(fbNativeAd.getAdTitle());
                btn.setText(fbNativeAd.getAdCallToAction());
                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(fbNativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(fbNativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), fbNativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the media view and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(btn);
                // Only the media view and the button are registered as clickable; the title and
                // icon are not.
                fbNativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        fbNativeAd.loadAd();

    }

    /**
     * Clears the map, then for each entry in pathList parses "lan" and "lon" as doubles and feeds
     * the point to the bounds builder, the polyline and a new marker. A missing or unparsable
     * coordinate throws into the outer catch, which stops drawing and leaves the markers added so
     * far.
     */
    private void drawPath(GoogleMap googleMap) {
        try {
            if (mapType == 0) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            if (mapType == 1) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
            if (mapType == 2) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            if (mapType == 3) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
            // Requires the location permission; a SecurityException here lands in the outer catch,
            // and nothing after this line runs.
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            // Removes markers and lines left by any earlier draw on this map.
            googleMap.clear();
            // Bounds that take in every point of the path
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            final PolylineOptions path = new PolylineOptions().color(Color.BLUE);

            for (int i = 0; i < pathList.size(); i++) {
                builder.include(new LatLng(Double.parseDouble(pathList.get(i).get("lan").toString()),
                        Double.parseDouble(pathList.get(i).get("lon").toString())));

                path.add(new LatLng(Double.parseDouble(pathList.get(i).get("lan").toString()),
                        Double.parseDouble(pathList.get(i).get("lon").toString())));

                // The title is the time followed by the address; for example, time 10:15 and
                // address Main St give "10:15 \n Main St".
                googleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(pathList.get(i).get("lan").toString()),
                        Double.parseDouble(pathList.get(i).get("lon").toString())))
                        .title(pathList.get(i).get("time").toString() + " \n " + pathList.get(i).get("addrs").toString()));
            }
            // The polyline joins points in the order they were added, which is pathList order.
            googleMap.addPolyline(path);
            // With an empty pathList no point was included, so build throws and the camera stays
            // where it was.
            final LatLngBounds bounds = builder.build();
            // A padding of 20 pixels keeps edge markers off the map border.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 20);
            try {
                // newLatLngBounds needs the map view to be laid out already. If it is not, this
                // throws, and the catch waits for layout instead.
                googleMap.animateCamera(cameraUpdate, null);
            } catch (Exception ee) {
                try {
                    View mapView = ((SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.map)).getView();
                    // Registers a one-shot layout listener that removes itself and then moves the
                    // camera, without animation, using a 50-pixel padding.
                    if (mapView.getViewTreeObserver().isAlive()) {
                        mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @SuppressLint("NewApi")
                                    @Override
                                    public void onGlobalLayout() {
                                            // Removed first so that later layout passes do not
                                            // keep resetting the camera.
                                            mapView.getViewTreeObserver()
                                                    .removeGlobalOnLayoutListener(this);
                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
                                    }
                                });
                    }
                } catch (Exception eee) {
                    try {
                        eee.printStackTrace();
                    } catch (Exception eeee) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // drawPath is called only from here, so the map is known to be ready.
        drawPath(googleMap);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * First AdMob step after the Facebook native ad fails. On load it inflates ad_app_install into
     * fl_adplaceholder; on failure it moves on to loadFallbackAppInstallAd.
     */
    private void loadAppInstallAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        AdLoader adLoader;
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                // Clears the placeholder before adding, so a second load does not stack two ad
                // views.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadFallbackAppInstallAd();
            }
        };
        adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the headline, call-to-action and icon views with adView before filling them, and
     * calls setNativeAd last, after every asset view is set.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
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
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Video ads use the MediaView and hide the image. Otherwise the first image, if there is
        // one, is shown and the MediaView is hidden.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            if (!nativeAppInstallAd.getImages().isEmpty()) {
                mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            }
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Works like loadAppInstallAd with another ad unit. If this one also fails, the top layout is
     * shown and an AdMob banner is loaded as the last step.
     */
    private void loadFallbackAppInstallAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_FALLBACK_NATIVE_AD_UNIT_ID");
        AdLoader adLoader;
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    RelativeLayout topLay = (RelativeLayout) findViewById(R.id.top);
                    topLay.setVisibility(View.VISIBLE);
                    AdView mAdView = (AdView) findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
