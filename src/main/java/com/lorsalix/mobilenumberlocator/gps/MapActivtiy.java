/*
 * Shows a map on which a tap looks up the street address of the touched point, marks the point,
 * shows the address in a text view and lets the user share it as text with a maps link. onCreate
 * reads the map type preference and asks for the map asynchronously. onMapReady stores the map and
 * configures it, so the tap and marker code only works after that callback. The background lookup
 * writes the shared latitude, longitude and address fields, which the share button reads. Ads load
 * in a chain: a Facebook native ad first, then an AdMob app-install ad, then a fallback unit, then
 * a banner, each step starting only when the one before fails.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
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
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import java.util.Locale;

/**
 * Serves as its own map-ready callback, through getMapAsync in onCreate, and as its own tap
 * listener, registered in configureMap.
 */
public class MapActivtiy extends FragmentActivity implements GoogleMap.OnMapClickListener, OnMapReadyCallback {
    /**
     * Null until onMapReady runs; earlier calls on it throw, and every method that uses it catches
     * and drops the exception.
     */
    private GoogleMap googleMap;
    static boolean isLoaded = false;
    private RelativeLayout adLayout;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private NativeAd fbNativeAd;
    /**
     * Coordinates of the last tapped point, written only once its address lookup finishes; both
     * stay 0 until then.
     */
    double latitude;
    double longitude;
    int time;
    /**
     * List position 0 to 3 chosen in settings; configureMap maps it to a map type, and any other
     * value leaves the map's default type.
     */
    int mapType;
    int network;
    Context appContext;
    SharedPreferences prefs;
    TextView addressView;
    /**
     * First address line of the last lookup, or null when none was found; the share button adds it
     * to the message only when it is non-null.
     */
    String address;
    Button shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before loadNativeAd, because that method looks up views in it.
        setContentView(R.layout.map);
        com.google.android.gms.ads.MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        loadNativeAd();

        appContext = getApplicationContext();
        // A missing key reads as 0, so with no saved settings the map is normal.
        prefs = appContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        mapType = prefs.getInt("mapType", 0);
        time = prefs.getInt("time", 0);
        network = prefs.getInt("network", 0);

        addressView = (TextView) findViewById(R.id.address);

        // getMapAsync returns at once and calls onMapReady later. If the fragment is absent, the
        // failed lookup is caught here and the map never configures.
        try {
            /** Getting a reference to the map */
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception e) {

        }
        try {
            // The listener reads the fields as they stand when the button is pressed, so it uses
            // the last completed lookup, not a tap still being resolved.
            shareButton = (Button) findViewById(R.id.sharemyloc);
            shareButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    try {
                        // Zero latitude and longitude mean no point has been picked yet, since the
                        // fields start at 0 and only onMapClick sets them. A point at exactly 0,0
                        // is refused too.
                        if (latitude == 0 && longitude == 0) {
                            Toast.makeText(getApplicationContext(), "Please touch on Map to find any Address.", Toast.LENGTH_LONG).show();
                        } else {

                            // For 12.5, 77.25 the link ends in "?q=12.5,77.25&iwloc=A". The
                            // address, if found, is joined to the link with no separator.
                            String shareBody = (address != null ? "Address:" + address : "") + "http://maps.google.com/maps?q=" + String.valueOf(latitude) + "," + String.valueOf(longitude) + "&iwloc=A";
                            // ACTION_SEND with type text/plain lets the chooser offer every
                            // installed app that accepts plain text.
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.setType("text/plain");
                            startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                        }
                    } catch (Exception e) {
                        // Any exception while building or starting the share shows the same hint
                        // as when no point has been picked.
                        Toast.makeText(getApplicationContext(), "Please touch on Map to find any Address.", Toast.LENGTH_LONG).show();

                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Sets the map controls again on each call, then replaces any earlier marker with one at the
     * given point, titled with the address text. setMyLocationEnabled throws without location
     * permission. That exception is caught here, and then no marker is added.
     */
    private void placeMarker(double latitude, double longitude, String address) {

        try {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            // Clearing first leaves exactly one marker, the latest tap.
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude))
                    .title(address);
           googleMap.addMarker(markerOptions);

        } catch (Exception e) {

        }
    }
    /**
     * Puts the native ad template into its container before the request starts. The listener then
     * fills the template on success, or hides it and moves to the AdMob chain on error.
     */
    private void loadNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        nativeAdView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        fbNativeAd = new NativeAd(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");

        fbNativeAd.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

                // Hides the empty template so no blank box stays on screen while the next ad
                // source is tried.
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // If the adfblay view is missing, the catch unregisters the ad, but execution goes
                // on and still fills the template below.
                try {
                    adLayout = (RelativeLayout) findViewById(R.id.adfblay);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);

                } catch (Exception e) {

                    e.printStackTrace();
                    fbNativeAd.unregisterView();
                }

                // These views come from the inflated template, not the activity layout, so they
                // exist even when the container is hidden.
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);

                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) nativeAdView.findViewById(R.id.native_ad_media);


                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);


                nativeAdTitle.setText(fbNativeAd.getAdTitle());

                nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());


                NativeAd.downloadAndDisplayImage(fbNativeAd.getAdIcon(), nativeAdIcon);



                nativeAdMedia.setNativeAd(fbNativeAd);

                // This container is looked up in the activity layout. Each successful load adds
                // another AdChoicesView to it.
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), fbNativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Only the media view and the call-to-action button react to clicks; the title and
                // icon do not.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);

                clickableViews.add(nativeAdCallToAction);


                // Registering the container lets the ad library track impressions on it and route
                // clicks from the listed views.
                fbNativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // The request is asynchronous; its result arrives through the listener set above.
        fbNativeAd.loadAd();
    }

    @Override
    public void onMapClick(final LatLng latLng) {
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));


        } catch (Exception e) {

        }
        try {
            // The look-up blocks on the network, so it runs in the background and the result is
            // shown on the UI thread.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // This local variable hides the field, so the background thread never writes
                    // shared state; the field is set only in onPostExecute on the UI thread.
                    String address;
                    Geocoder geocoder = new Geocoder(getBaseContext(),
                            Locale.getDefault());
                    List<Address> addresses;
                    try {
                        // Asks for at most one result. A failure leads to the "No Address found."
                        // branch below.
                        addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude,
                                1);
                        if (addresses != null && addresses.size() > 0) {
                            address = null;
                            Address returnedAddress = addresses.get(0);
                            StringBuilder strReturnedAddress = new StringBuilder("");

                            for (int i = 0; i < returnedAddress
                                    .getMaxAddressLineIndex(); i++) {
                                strReturnedAddress
                                        .append(returnedAddress.getAddressLine(i)).append("\n");
                            }
                            // Only the first address line of the first result is returned, not the
                            // text built in the loop.
                            address = returnedAddress.getAddressLine(0);
                        } else {
                            address = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        address = null;
                    }
                    return address;
                }

                @Override
                protected void onPostExecute(String result) {
                    // A null result is stored too, so after a failed lookup the share text holds
                    // only the link.
                    address = result;
                    if (address != null) {
                        try {
                            addressView.setText(address);
                            // placeMarker catches its own exceptions, so a map failure here still
                            // lets the coordinates be stored and sharing work.
                            placeMarker(latLng.latitude, latLng.longitude, address);
                            latitude = latLng.latitude;
                            longitude = latLng.longitude;

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    } else {
                        try {

                            // The point is stored even without an address, so the share button
                            // sends the bare link for it.
                            placeMarker(latLng.latitude, latLng.longitude, "No Address found.");
                            latitude = latLng.latitude;
                            longitude = latLng.longitude;
                            addressView.setText("No Address found.");

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {

        // Assigned before configureMap, and placeMarker and onMapClick rely on it being set.
        googleMap = map;
        configureMap(googleMap);


    }

    /**
     * Called once from onMapReady. Sets the map type, attaches the tap listener, centres on the
     * last known fix at zoom 5 and turns on the controls that placeMarker also sets.
     */
    private void configureMap(GoogleMap googleMap) {

        try {
            if (mapType == 0) {
                // The stored preference is a list position, not a map type code.
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            // The stored position 1 selects hybrid, so the list order does not follow the map type
            // constants.
            if (mapType == 1) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
            if (mapType == 2) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            if (mapType == 3) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }

            // Tap handling starts only here, so taps before onMapReady do nothing.
            googleMap.setOnMapClickListener(this);
            // A fix with latitude or longitude exactly 0 counts as missing, and a missing fix leaves
            // the camera where it is. Any exception in this block skips every later step in it.
            CameraPosition cameraPosition = ServiceLocation.currentLocation != null && ServiceLocation.currentLocation.getLatitude() != 0 && ServiceLocation.currentLocation.getLongitude() != 0
                    ? new CameraPosition.Builder()
                    .target(
                            new LatLng(ServiceLocation.currentLocation.getLatitude(),
                                    ServiceLocation.currentLocation.getLongitude()))
                    .zoom(5f).build()
                    : null;
            if (cameraPosition != null) {
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            // Needs location permission at run time; without it the call throws.
            googleMap.setMyLocationEnabled(true);

            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }

    /**
     * Second ad step, reached only from the Facebook ad's onError. A loaded ad fills the
     * placeholder; a failure moves on to loadFallbackAppInstallAd.
     */
    private void loadAppInstallAd() {

        AdLoader.Builder builder = new AdLoader.Builder(MapActivtiy.this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {

                // The placeholder stays hidden unless an app-install ad arrives.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);

                // Inflated with no parent so it can be filled before being attached;
                // removeAllViews below means a later ad replaces it rather than stacking.
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                populateAppInstallAdView(appInstallAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        loadFallbackAppInstallAd();
                    }
                })

                .build();
        // Sends one request; the result comes back through the listeners built above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the headline, button, icon and media views to the ad's assets. setNativeAd is called
     * last, after every asset view is registered.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        VideoController vc = nativeAppInstallAd.getVideoController();
        // Both callbacks only call the default behaviour, so video end changes nothing on screen.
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

        // Both the media view and the static image are in the template; the branch below hides
        // whichever one is not used.
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // A video ad uses the media view and hides the static image. Otherwise the first image, if
        // the ad has one, is shown.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // An ad with no images leaves the image view empty but visible.
            if (!nativeAppInstallAd.getImages().isEmpty()) {
                mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            }
        }


        // Must follow the view registrations above so the ad library knows which views belong to
        // each asset.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same as loadAppInstallAd but with a different ad unit. On failure it does not call another
     * loader; it shows the banner, the last step in the chain.
     */
    private void loadFallbackAppInstallAd() {
        AdLoader.Builder builder = new AdLoader.Builder(MapActivtiy.this, "YOUR_ADMOB_FALLBACK_NATIVE_AD_UNIT_ID");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                populateAppInstallAdView(appInstallAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        try {
                            // Shows the top layout and loads the banner from the activity layout.
                            // If a view is missing, the exception is printed and no ad is shown.
                            RelativeLayout backlayout = (RelativeLayout) findViewById(R.id.top);
                            backlayout.setVisibility(View.VISIBLE);
                            AdView adView = (AdView) findViewById(R.id.adView);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adView.loadAd(adRequest);
                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                })

                .build();
        // Sends the fallback request; only its failure listener reaches the banner.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


}
