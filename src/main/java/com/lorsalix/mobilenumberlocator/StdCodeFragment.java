/*
 * Lets the user type or pick an STD code, looks it up in OperatorDatabase and shows one result
 * panel with a matched state and the code. onCreateView inflates the layout, starts the ad chain,
 * fills the autocomplete box with every STD code and wires the search button. Ads load in a fixed
 * order: a Facebook native ad, an AdMob app-install ad, a second app-install unit, then a banner.
 * Each step starts only from the previous step's failure callback. The callbacks find their views
 * through rootView, so rootView is inflated before setupNativeAd runs.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class StdCodeFragment extends Fragment {

    OperatorDatabase database;
    List<CityInfo> results;
    Button searchButton;
    TextView cityNameText;
    TextView stdCodeText;
    RelativeLayout resultLayout;
    AutoCompleteTextView stdCodeInput;
    String[] stdCodes;
    RelativeLayout nativeAdLayout;
    public Context appContext;
    NativeExpressAdView nativeExpressAdView;
    RelativeLayout nativeAdHolder;
    RelativeLayout bannerLayout;
    AdView bannerAdView;

    View rootView;
    private LinearLayout nativeAdContainer;
    private LinearLayout inflatedNativeAdView;
    private com.facebook.ads.NativeAd nativeAd;

    protected static final String TAG = android.location.Location.class.getSimpleName();
    int clickCount = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context backs the database and the autocomplete adapter, while the
        // activity is passed to the ad SDKs.
        appContext = getActivity().getApplicationContext();
        // AdMob is initialized before any ad load is started.
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");
        rootView = inflater.inflate(R.layout.stdcode_fragment, container, false);
        nativeExpressAdView = (NativeExpressAdView) rootView.findViewById(R.id.adView_nat);
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        nativeAdHolder = (RelativeLayout) rootView.findViewById(R.id.nat);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.baner);
        // Runs after rootView and the ad containers are assigned, because the ad callbacks read
        // them later.
        setupNativeAd();
        try {
            searchButton = (Button) rootView.findViewById(R.id.search1);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
            cityNameText = (TextView) rootView.findViewById(R.id.cityname1Val);
            stdCodeText = (TextView) rootView.findViewById(R.id.stdcode1Val);
            stdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
        } catch (Exception e) {

        }
        // Loads every STD code as autocomplete suggestions. A failure here is swallowed and leaves
        // stdCodes unchanged.
        try {
            database = new OperatorDatabase(appContext);
            stdCodes = database.getStdCodes();
        } catch (Exception e) {
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(appContext,
                R.layout.single_item, stdCodes);
        stdCodeInput.setAdapter(arrayAdapter);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in the lookup is swallowed silently, leaving the result panel
                // hidden.
                try {
                    // Hides the previous result, so an invalid or empty search clears the panel.
                    resultLayout.setVisibility(RelativeLayout.GONE);
                    clickCount++;
                    // Surrounding spaces are trimmed, so input of only spaces counts as empty and
                    // shows "Enter any STD code.".
                    String code = stdCodeInput.getText().toString().trim();
                    if (code.length() > 0) {
                        // A new OperatorDatabase is opened on each search.
                        database = new OperatorDatabase(appContext);
                        results = database.findByStdCode(code);
                        if (results.size() > 0) {
                            // The panel holds a single result, so each match overwrites the same
                            // two TextViews. With three matches, only the third match's state
                            // stays on screen.
                            for (CityInfo match : results) {
                                cityNameText.setText(match.getState());
                                stdCodeText.setText(code);
                                resultLayout.setVisibility(RelativeLayout.VISIBLE);
                            }
                        } else {
                            showError(true, "Invalid STD code.");
                        }
                    } else {
                        showError(true, "Enter any STD code.");
                    }
                } catch (Exception e) {
                }
            }
        });
        return rootView;
    }

    /**
     * Shows errorMessage on the input field as its error, in opaque red across the whole text.
     * Nothing is shown when isFieldError is false.
     */
    protected void showError(boolean isFieldError, String errorMessage) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(0xFFFF0000);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(errorMessage);
            ssbuilder.setSpan(fgcspan, 0, errorMessage.length(), 0);
            if (isFieldError)
                stdCodeInput.setError(ssbuilder);
        } catch (Exception e) {
        }
    }

    // Loads the Facebook native ad; on failure falls back to AdMob app-install ads and finally a banner.
    private void setupNativeAd() {
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        // Added explicitly after inflating with attachToRoot set to false, so the container holds
        // this one native ad layout.
        inflatedNativeAdView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(inflatedNativeAdView);
        nativeAd = new com.facebook.ads.NativeAd(getActivity(), "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook failure hides the container and hands over to the AdMob app-install
                // step.
                nativeAdContainer.setVisibility(LinearLayout.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Reveals the outer holder and the container once the ad has loaded.
                    nativeAdLayout = (RelativeLayout) rootView.findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(LinearLayout.VISIBLE);
                    nativeAdLayout.setVisibility(RelativeLayout.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }
                ImageView nativeAdIcon = (ImageView) inflatedNativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) inflatedNativeAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) inflatedNativeAdView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = (Button) inflatedNativeAdView.findViewById(R.id.native_ad_call_to_action);
                // Fills the title, call to action, icon and media from the loaded Facebook ad.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = (LinearLayout) rootView.findViewById(R.id.ad_choices_container);
                // A new AdChoices view is appended to its container on every load callback.
                AdChoicesView adChoicesView = new AdChoicesView(rootView.getContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // The container is registered as the ad's view, and only the media view and the
                // call-to-action button are passed as clickable.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Starts the load asynchronously, so the outcome is delivered to the listener above.
        nativeAd.loadAd();
    }

    private void loadAppInstallAd() {
        // Second step. On success it renders into fl_adplaceholder, and on failure it continues
        // with loadBannerAd.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(FrameLayout.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // Removes any previous ad so the placeholder holds only this one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadBannerAd();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void populateAppInstallAdView(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        // Registers the headline, call-to-action and icon views on adView and fills them before
        // setNativeAd binds the ad, which happens last.
        VideoController vc = appInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Video ads use the MediaView and hide the image. Other ads show their first image, if
        // any, and hide the MediaView.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(ImageView.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(com.google.android.gms.ads.formats.MediaView.GONE);
            if (!appInstallAd.getImages().isEmpty()) {
                imageView.setImageDrawable(appInstallAd.getImages().get(0).getDrawable());
            }
        }
        adView.setNativeAd(appInstallAd);
    }

    private void loadBannerAd() {
        // Third step: a second app-install unit. When it fails too, the banner layout is shown and
        // a banner request is made.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_ADMOB_FALLBACK_AD_UNIT_ID");
        builder.forAppInstallAd(new com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
                // Looked up in the fragment's own view, so an ad that loads after the user has left
                // still finds the placeholder.
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(FrameLayout.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Final fallback. Exceptions while loading the banner are printed and otherwise
                // ignored.
                RelativeLayout bannerAdLayout = (RelativeLayout) rootView.findViewById(R.id.baner);
                bannerAdLayout.setVisibility(RelativeLayout.VISIBLE);
                try {
                    bannerAdView = (AdView) rootView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
