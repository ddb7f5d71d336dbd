/*
 * A fragment that looks up a country's international dialing code and shows ads beside the result.
 * onCreateView inflates the layout, fills the autocomplete field with country names from
 * OperatorDatabase, and wires the search button to query countries matching the typed name and
 * show the stdCode or an error. In parallel, a chain of ads loads: a Facebook native ad, then on
 * error a Google app-install ad, then on that failure a second app-install unit, and last the
 * banner AdView. Every ad callback reaches its views through rootView, so these run only after
 * onCreateView has set it.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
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
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {


    AutoCompleteTextView countryInput;
    TextView countryNameView, isdCodeView;
    Button searchButton;
    OperatorDatabase countryDatabase;
    String countryNames[];
    RelativeLayout resultLayout;
    List<CityInfo> matchedCountries;
    Context appContext;
    RelativeLayout nativeAdLayout,nativeAdHolder,bannerLayout;
    AdView adView;
    View rootView;
    NativeExpressAdView nativeExpressAdView;
    /**
     * Starts at 3 so the first click wraps to 0; later clicks go 1, 2, 3, then 4 resets to 0
     * again.
     */
    int clickCount=3;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;

    /**
     * Resolves to the simple name of android.location.Location, that is "Location".
     */
    protected static final String TAG = Location.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The application context, not the activity, backs the database and the autocomplete
        // adapter.
        appContext = getActivity()
                .getApplicationContext();
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");

        rootView = inflater.inflate(
                R.layout.countrycode_fragment, container,
                false);

        nativeExpressAdView = (NativeExpressAdView) rootView.findViewById(R.id.adView_nat);
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        nativeAdHolder = (RelativeLayout) rootView.findViewById(R.id.nat);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.baner);
        // Called here because loadNativeAd needs rootView, which is set just above.
        loadNativeAd();



        // Exceptions are swallowed, so a view that is not found leaves its field null until it is
        // used below.
        try {
            searchButton = (Button) rootView.findViewById(R.id.search);
            resultLayout = (RelativeLayout) rootView
                    .findViewById(R.id.rellayout1);
            countryNameView = (TextView) rootView
                    .findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) rootView
                    .findViewById(R.id.isdcodeval);

            countryInput = (AutoCompleteTextView) rootView
                    .findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception e) {
        }
        try {
            countryDatabase = new OperatorDatabase(appContext);
            // These names feed the adapter as the autocomplete suggestions.
            countryNames = countryDatabase.getCountryNames();
        } catch (Exception e) {
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(appContext,
                R.layout.single_item, countryNames);
        countryInput.setAdapter(adapter);


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try{
                    resultLayout.setVisibility(View.GONE);
                    // Cycles the counter through 0 to 3.
                    clickCount=clickCount+1;
                    if(clickCount==4){
                        clickCount=0;
                    }
                    String countryName = countryInput.getText().toString()
                            .trim();


                    // A fresh OperatorDatabase is built on each click, replacing the one from
                    // onCreateView.
                    countryDatabase = new OperatorDatabase(appContext);
                    matchedCountries = countryDatabase.getCountriesByName(countryName);


                    if (matchedCountries.size() > 0) {
                        // Each match writes to the same two views, so with several matches the
                        // last match's stdCode stays visible; the name shown is the typed text,
                        // not a value from the record.
                        for (CityInfo city : matchedCountries) {
                            countryNameView.setText(countryName);
                            isdCodeView.setText(String.valueOf(city.stdCode));
                            resultLayout.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // An empty result list puts a red error on the input field instead of
                        // showing the result panel.
                        showError(true, "Invalid Country name.");
                    }
                }catch (Exception e){

                }

            }
        });
        return rootView;
    }

    /**
     * With touchError false the styled message is built but nothing is shown.
     */
    protected void showError(boolean touchError, String message) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
                    message);
            // The red span runs from 0 to the message length, so the whole message is coloured.
            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
            if (touchError) {
                countryInput.setError(ssbuilder);
            }
        } catch (Exception e) {

        }
    }


    private void loadNativeAd() {
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        // The container is passed only for layout params; attachToRoot is false, so the view is
        // added explicitly on the next line.
        nativeAdView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.native_ad_layout,
                nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        nativeAd = new NativeAd(getActivity(), "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an app-install ad
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // If showing the layouts fails, the ad is unregistered but the code below still
                // fills the ad views.
                try {
                    // Same view as nativeAdHolder, looked up again by R.id.nat.
                    nativeAdLayout = (RelativeLayout) rootView.findViewById(R.id.nat);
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
                LinearLayout adChoicesContainer = (LinearLayout) rootView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(rootView.getContext(), nativeAd, true);
                // A new AdChoicesView is added each time onAdLoaded runs.
                adChoicesContainer.addView(adChoicesView);
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);
                // Only the media view and the call-to-action button are registered as clickable;
                // the container is the view the SDK tracks.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        // Loading is asynchronous; the results arrive through the listener set above.
        nativeAd.loadAd();
    }

    private void loadAppInstallAd() {
        // Second tier, reached only from the Facebook ad's onError.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(),
                "YOUR_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                // Inflated with no parent, so it takes its layout params when added to the
                // placeholder below.
                com.google.android.gms.ads.formats.NativeAppInstallAdView adView = (com.google.android.gms.ads.formats.NativeAppInstallAdView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                // Clearing first means a later load replaces the ad view rather than stacking a
                // second one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure here moves on to the third tier.
                loadFallbackBanner();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateAppInstallAd(NativeAppInstallAd appInstallAd, com.google.android.gms.ads.formats.NativeAppInstallAdView adView) {
        // The video controller decides below whether the media view or the main image is used.
        VideoController vc = appInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Each asset view is registered before setNativeAd at the end, so the SDK sees the views
        // that hold the ad's content.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                appInstallAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView
                .findViewById(R.id.appinstall_media);
        // Show the video if there is one, otherwise the first image.
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Exactly one of mediaView and mainImageView stays visible after this branch.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // With no video the first image, if the ad has one, is shown.
            if (!appInstallAd.getImages().isEmpty()) {
                mainImageView.setImageDrawable(appInstallAd.getImages().get(0).getDrawable());
            }
        }
        // Called last, after every asset view is set and filled.
        adView.setNativeAd(appInstallAd);
    }


    /**
     * Third tier. Like loadAppInstallAd, it finds the placeholder and inflater through the
     * fragment's own view, so an ad that loads after the fragment is detached still has them.
     */
    private void loadFallbackBanner() {
        // Same structure as loadAppInstallAd with a different ad unit; a loaded ad replaces the
        // contents of the same placeholder.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(),
                "YOUR_FALLBACK_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.formats.NativeAppInstallAdView adView =
                        (com.google.android.gms.ads.formats.NativeAppInstallAdView) LayoutInflater.from(rootView.getContext())
                                .inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

                // Last tier: the banner container is made visible before the banner request, and a
                // failure while loading is only logged.
                RelativeLayout bannerView = (RelativeLayout) rootView.findViewById(R.id.baner);
                bannerView.setVisibility(View.VISIBLE);

                try {

                    // Stores the banner in the adView field.
                    adView = (AdView) rootView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

}
