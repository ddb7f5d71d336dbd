/*
 * Shows a screen where the user types or picks an ISD code, looks it up in OperatorDatabase and
 * lists each matching entry's state next to the code in a ListView drawn by the inner
 * CountryAdapter. onCreateView inflates the layout, starts the ad chain, loads every known code
 * into the autocomplete box and wires the search button. Each click clears and refills the shared
 * countryRows list and hands it to a new adapter. Ads load asynchronously in a fixed order: a
 * Facebook native ad, then an AdMob app-install ad, then a second app-install unit, and finally a
 * banner. Each step is reached only from the previous step's failure callback, and all of them
 * find their views through rootView.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.HashMap;
import java.util.List;

public class IsdCodeFragment extends Fragment {
    OperatorDatabase database;
    List<CityInfo> results;
    Button searchButton;
    RelativeLayout resultLayout, adLayout;
    AutoCompleteTextView isdCodeInput;
    String[] isdCodes;
    Context appContext;
    ListView resultList;
    NativeExpressAdView nativeExpressAdView;
    RelativeLayout nativeAdHolder;
    RelativeLayout bannerLayout;
    AdView bannerAdView;
    View rootView;
    private LinearLayout nativeAdContainer;
    private LinearLayout inflatedNativeAdView;
    private com.facebook.ads.NativeAd nativeAd;
    protected static final String TAG = android.location.Location.class.getSimpleName();
    /**
     * Result rows, one map per match with the keys country and isdcodeval. The search click clears
     * and refills it, and CountryAdapter.getView also reads it directly.
     */
    ArrayList<HashMap<String, String>> countryRows = new ArrayList<HashMap<String, String>>();
    int clickCount = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is used for the database and the adapters, while the activity is
        // still passed where the ad SDKs and the toast need it.
        appContext = getActivity().getApplicationContext();
        rootView = inflater.inflate(R.layout.isdcode_fragment, container, false);
        // Initialized before setupNativeAd runs, because that method's failure path goes on to
        // issue AdMob requests.
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");
        nativeExpressAdView = (NativeExpressAdView) rootView.findViewById(R.id.adView_nat);
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        nativeAdHolder = (RelativeLayout) rootView.findViewById(R.id.nat);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.baner);
        // Called only after rootView and the ad containers are assigned, since the listeners
        // registered there read them whenever their callbacks arrive.
        setupNativeAd();
        try {
            searchButton = (Button) rootView.findViewById(R.id.search);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
            isdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvIsdCode);
            resultList = (ListView) rootView.findViewById(R.id.isd_list);
        } catch (Exception e) {
        }
        // Loads every ISD code as autocomplete suggestions. An exception here is swallowed and
        // leaves isdCodes as it was.
        try {
            database = new OperatorDatabase(appContext);
            isdCodes = database.getIsdCodes();
        } catch (Exception e) {
        }
        // AutoCompleteTextView filters this adapter's array against the typed text to offer
        // matching codes.
        ArrayAdapter arrayAdapter = new ArrayAdapter(appContext, R.layout.single_item, isdCodes);
        isdCodeInput.setAdapter(arrayAdapter);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    clickCount++;
                    // Hides the previous result first, so a search that fails or finds nothing
                    // leaves no stale rows on screen.
                    resultLayout.setVisibility(RelativeLayout.GONE);
                    countryRows.clear();
                    // Example: input " 91 " becomes "91". Input made only of spaces becomes empty
                    // and takes the "Enter any ISD code." branch.
                    String code = isdCodeInput.getText().toString().trim();
                    if (code.length() > 0) {
                        // A new OperatorDatabase is opened for each search instead of reusing the
                        // one created in onCreateView.
                        database = new OperatorDatabase(appContext);
                        results = database.findByIsdCode(code);
                        if (results.size() > 0) {
                            // Each match becomes one row holding its state and the typed code, so
                            // two matches for "91" give two rows that both show 91. The layout is
                            // made visible inside the loop, so it appears only when at least one
                            // row was added.
                            for (CityInfo match : results) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("country", match.getState());
                                map.put("isdcodeval", code);
                                countryRows.add(map);
                                resultLayout.setVisibility(RelativeLayout.VISIBLE);
                            }
                            // A fresh adapter is attached per search, over the same countryRows
                            // object that was just cleared and refilled.
                            resultList.setAdapter(new CountryAdapter(appContext, countryRows));
                        } else {
                            showError(true, "Invalid ISD code.");
                        }
                    } else {
                        showError(true, "Enter any ISD code.");
                    }
                } catch (Exception e) {
                    // Any exception during the lookup ends in this generic toast, including a null
                    // result list.
                    Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_LONG).show();
                }
            }
        });
        return rootView;
    }

    /**
     * Puts errorMessage on the input field as its error, coloured opaque red by a span covering
     * the whole text from 0 to its length. When isFieldError is false the span is built but
     * nothing is shown.
     */
    protected void showError(boolean isFieldError, String errorMessage) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(0xFFFF0000);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(errorMessage);
            ssbuilder.setSpan(fgcspan, 0, errorMessage.length(), 0);
            if (isFieldError)
                isdCodeInput.setError(ssbuilder);
        } catch (Exception e) {
        }
    }

    /**
     * Adapter for the result ListView. It inflates one country_item row per entry and uses a view
     * holder, so recycled rows skip findViewById.
     */
    public class CountryAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<HashMap<String, Object>> rows;

        /**
         * Takes a raw ArrayList. The only caller passes countryRows, whose maps hold String
         * values.
         */
        public CountryAdapter(Context context, ArrayList arrayList) {
            rows = arrayList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because the rows carry no identity of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The row is inflated and its two TextViews are cached only when no recycled view is
            // supplied. Otherwise the holder stored as the view's tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.country_item, null);
                holder = new ViewHolder();
                holder.isdCodeView = (TextView) convertView.findViewById(R.id.tv2);
                holder.countryView = (TextView) convertView.findViewById(R.id.tv1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // Reads the entry from the enclosing fragment's countryRows rather than from rows.
                // In this file both refer to the same list. If a key is missing, the exception is
                // swallowed and a recycled row keeps its old text.
                holder.isdCodeView.setText(((HashMap<String, String>) countryRows.get(position)).get("isdcodeval").toString());
                holder.countryView.setText(((HashMap<String, String>) countryRows.get(position)).get("country").toString());
            } catch (Exception e) {
            }
            return convertView;
        }

        class ViewHolder {
            TextView isdCodeView;
            TextView countryView;
        }
    }

    // Loads the Facebook native ad; on failure falls back to AdMob app-install ads and finally a banner.
    private void setupNativeAd() {
        nativeAdContainer = (LinearLayout) rootView.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot set to false and then added explicitly, so the container
        // holds this one native ad layout.
        inflatedNativeAdView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(inflatedNativeAdView);
        nativeAd = new com.facebook.ads.NativeAd(getActivity(), "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook failure the container is hidden and the AdMob app-install step
                // starts.
                nativeAdContainer.setVisibility(LinearLayout.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Reveals both the outer holder and the container once ad content is
                    // available.
                    adLayout = (RelativeLayout) rootView.findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(LinearLayout.VISIBLE);
                    adLayout.setVisibility(RelativeLayout.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }
                ImageView nativeAdIcon = (ImageView) inflatedNativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) inflatedNativeAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) inflatedNativeAdView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = (Button) inflatedNativeAdView.findViewById(R.id.native_ad_call_to_action);
                // Fills the title, call-to-action text, icon and media from the loaded ad.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = (LinearLayout) rootView.findViewById(R.id.ad_choices_container);
                // A new AdChoices view is added to its container each time this callback runs.
                AdChoicesView adChoicesView = new AdChoicesView(rootView.getContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // The whole container is registered as the ad's view, but only the media view and
                // the call-to-action button are passed as clickable.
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
        // Starts the asynchronous load. The outcome arrives through the listener set above.
        nativeAd.loadAd();
    }

    private void loadAppInstallAd() {
        // Second step of the chain. On success the ad is rendered into fl_adplaceholder; on
        // failure the chain moves on to loadBannerAd.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(FrameLayout.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // Clears any earlier ad view so the placeholder shows a single ad.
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
        // Binds the app-install ad's assets to child views of adView. Every asset view is
        // registered before setNativeAd, which is called last.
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
        // When the ad has video, the MediaView is used and the static image is hidden. Otherwise
        // the first image is shown, if there is one, and the MediaView is hidden. An ad with no
        // images leaves the image view empty.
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
        // Third step: a second app-install unit, rendered the same way as in loadAppInstallAd.
        // Only if this one also fails is the banner layout revealed and a banner requested.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_ADMOB_FALLBACK_AD_UNIT_ID");
        builder.forAppInstallAd(new com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
                // Like loadAppInstallAd, this looks up views in the fragment's own view, so an ad
                // that loads after the user has left still finds them.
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
                // This is the last fallback. Exceptions while requesting the banner are printed
                // and otherwise ignored.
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
