/*
 * Looks up the STD dialling code for a city name typed into an autocomplete field, and fills the
 * rest of the screen with ads. onCreateView binds the views, starts the ad chain, loads every city
 * name from OperatorDatabase as suggestions, and wires the submit button to getCitiesByName. Ads
 * are tried in order: a Facebook native ad, then an AdMob app-install ad, then a second AdMob
 * app-install unit, and finally a banner. Each step starts only from the previous step's failure
 * callback. Both app-install steps use bindAppInstallAd and the same placeholder frame.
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
import android.widget.Toast;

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
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class CityCodeFragment extends Fragment {

	OperatorDatabase database;
	
	public Context context;
	
	/**
	 * Every city name from the database; it backs the autocomplete suggestions.
	 */
	String cityNames[];
	
	AutoCompleteTextView cityInput;
	TextView cityNameText, stdCodeText;
	
	Button submitButton;

	RelativeLayout resultLayout;
	
	/**
	 * Result of the latest submit lookup.
	 */
	List<CityInfo> matchedCities;

	RelativeLayout adLayout;


    /* ADS */

    NativeExpressAdView expressAdView;

    /**
     * Both holders are bound in onCreateView. The banner container is made visible only by the
     * last step of the ad chain.
     */
    RelativeLayout nativeAdHolder,bannerLayout;

    /* FACEBOOK */

    private NativeAd nativeAd;
    /**
     * Receives the inflated native ad layout in loadNativeAd, and is hidden when the Facebook ad
     * fails.
     */
    private LinearLayout nativeAdContainer;
    AdView adView;
    int defaultCount=3;
    AdView fallbackAdView;
    View rootView;
    protected static final String tag = Location.class.getSimpleName();

    /**
     * Inflated ad layout whose child views onAdLoaded fills with the ad's title, icon, media and
     * call-to-action.
     */
    private LinearLayout nativeAdLayoutView;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity().getApplicationContext();

        rootView = inflater.inflate(R.layout.citycode_fragment, container, false);
        // Initialises the Google Mobile Ads SDK before any AdMob request in the chain is built.
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");

        // Any exception while binding views or starting the ad chain is swallowed, so the lookup
        // setup below still runs with whatever was bound.
        try{
			
        	 expressAdView=(NativeExpressAdView) rootView.findViewById(R.id.adView_nat);

            nativeAdContainer = rootView.findViewById(R.id.native_ad_container);

			bannerLayout=(RelativeLayout)rootView.findViewById(R.id.baner);
			adView = (AdView) rootView.findViewById(R.id.adView);
            nativeAdHolder=(RelativeLayout)rootView.findViewById(R.id.nat);
        	
        	
        	submitButton = (Button) rootView.findViewById(R.id.submit);
            
        	resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout1);

			cityNameText = (TextView) rootView.findViewById(R.id.citynameVal);
			stdCodeText = (TextView) rootView.findViewById(R.id.stdcodeVal);
            
            cityInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvCity);
            // Must run after rootView is assigned above, since it looks up the container in it.
            loadNativeAd();
			
        }
        
        catch (Exception e) {

		
		}
        
        try{
        	
        	database = new OperatorDatabase(context);
        	
        	// If this throws, a toast is shown and cityNames is still null when the adapter is
        	// built below.
        	cityNames = database.getCityNames();
        	
        }
        
        catch (Exception e) {
			
        	Toast.makeText(getActivity(),"exception at db.", Toast.LENGTH_LONG).show();
		}


		
		// Each suggestion row uses the single_item layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, cityNames);
		
		cityInput.setAdapter(adapter);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {

				// Hides the previous result first, so a failed lookup leaves no old code on
				// screen.
				resultLayout.setVisibility(View.GONE);

				
				
String citySelected = cityInput.getText().toString().trim();
				
				// A fresh OperatorDatabase replaces the field on each click.
				database = new OperatorDatabase(context);
				
				matchedCities = database.getCitiesByName(citySelected);
				
				if(matchedCities.size() > 0)
				{
					// Every match overwrites the same two views, so with several matches the last
					// one's code is shown. The name displayed is the typed text, not the stored
					// city name.
					for (CityInfo city : matchedCities)
					{
						cityNameText.setText(citySelected);
						
						// stdCode is an int, so the leading zero is added as text: 22 becomes
						// "022".
						stdCodeText.setText("0"+ String.valueOf(city.getStdCode()));
						
						resultLayout.setVisibility(View.VISIBLE);
						
						
					}
				}
				else
				{
					// Shown as a red error on the input field.
					showError(true, "Invalid City name.");
				}
				
			}
		});
            return rootView;
    }
	
	
			// Used to display an error message if such a city name doesn't exist.
	protected void showError(boolean isError, String message) {
		
		// The span runs from 0 to the message length, colouring all of it red. When isError is
		// false the text is built but never shown.
		try{
			
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
	        
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
			
			ssbuilder.setSpan(fgcspan, 0, message.length(), 0);

			
			if(isError){
				
				cityInput.setError(ssbuilder);
			}
		}
		
		catch (Exception e) {


		}

	}


    //native ad

    private void loadNativeAd() {

        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);

        // Inflated with attachToRoot false and then added explicitly, so each call adds exactly
        // one copy to the container.
        nativeAdLayoutView = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdLayoutView);

        // Create native UI using the ad metadata.
        nativeAd = new NativeAd(getActivity(), "YOUR_FACEBOOK_PLACEMENT_ID");
        // The listener drives the chain: onError hides the container and moves to the AdMob
        // app-install step, while onAdLoaded fills the inflated layout.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                try {
                    // adLayout is the same R.id.nat holder bound in onCreateView. If showing it
                    // fails, the ad view is unregistered, but the binding below still runs.
                    adLayout = rootView.findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeAd.unregisterView();

                }
                // Set the Text.
                ImageView nativeAdIcon = nativeAdLayoutView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdLayoutView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdLayoutView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = nativeAdLayoutView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = rootView.findViewById(R.id.ad_choices_container);
                // Added to its own container in the root view rather than to the inflated ad
                // layout.
                AdChoicesView adChoicesView = new AdChoicesView(rootView.getContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the media view and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);
                // Only the media view and the call-to-action button are registered as clickable,
                // with the container given as the ad's view.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();

    }

    /**
     * Second step of the chain: requests an AdMob native app-install ad. On success it is bound
     * into the fl_adplaceholder frame; on failure loadFallbackAd runs.
     */
    private void loadAppInstallAd() {

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_APP_INSTALL_AD_UNIT_ID");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override

            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {

                FrameLayout frameLayout =
                        (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);

                // Show the placeholder.
                frameLayout.setVisibility(View.VISIBLE);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(rootView.getContext())

                        .inflate(R.layout.ad_app_install, null);
                bindAppInstallAd(appInstallAd, adView);
                // Clearing first keeps only one ad in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        });

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Fall back to the second ad unit.
                loadFallbackAd();


            }

        }).build();

        // The request is asynchronous; results arrive through the listeners set above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Registers the headline, call-to-action and icon views, fills them from the ad, and picks
     * video or image for the main area. setNativeAd is called last, so the view is tied to the ad
     * only after its asset views are set.
     */
    private void bindAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                  NativeAppInstallAdView adView) {

        com.google.android.gms.ads.VideoController vc = nativeAppInstallAd.getVideoController();

        // The callback only passes through to the default onVideoEnd.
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

        // Both the media view and the image view are looked up, and only one stays visible,
        // depending on whether the ad has video content.
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImage = adView.findViewById(R.id.appinstall_image);


        // Show the media view for video ads, otherwise the first image.

        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImage.setVisibility(View.GONE);

        } else {

            adView.setImageView(mainImage);
            mediaView.setVisibility(View.GONE);

            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAppInstallAd.getImages();

            // Without video the first image is shown; an ad with an empty image list makes get(0)
            // throw.
            com.google.android.gms.ads.formats.NativeAd.Image image = images.get(0);
            mainImage.setImageDrawable(image.getDrawable());

    }

    adView.setNativeAd(nativeAppInstallAd);
}


    //fallback AD(Google)

    private void loadFallbackAd() {

        // Third step. It binds and finds the placeholder the same way as loadAppInstallAd; on
        // failure it reveals and loads the banner.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), "YOUR_FALLBACK_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {

                FrameLayout frameLayout =
                        (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);

                // Show the placeholder.
                frameLayout.setVisibility(View.VISIBLE);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(rootView.getContext())
                        .inflate(R.layout.ad_app_install, null);

                bindAppInstallAd(appInstallAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        });

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Show the banner instead.

                RelativeLayout holder= rootView.findViewById(R.id.baner);
                holder.setVisibility(View.VISIBLE);

                try {
                    // This is the same R.id.adView banner that onCreateView binds to adView. Any
                    // error while loading it is only logged.
                    fallbackAdView = rootView.findViewById(R.id.adView);
                    // Request for Ads
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Load ads into Banner Ads
                    fallbackAdView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

}
