/*
 * Detail screen for one call-log entry, chosen by CallLogs.selectedPosition in the shared
 * CallLogs.callLogList, with buttons to text or call that number and an ad slot below. onCreate
 * fills the text and image views from that entry's map and swallows any error, so the screen still
 * opens. Ads are tried in a chain: a com.facebook.ads native ad first; if it errors, a Mobile Ads
 * native app-install ad; if that fails too, a standard banner. onResume sends the user to Splash
 * whenever the operator database file is missing.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class CallActivity extends AppCompatActivity {

    /**
     * Holds "Location", the simple name of android.location.Location.
     */
    protected static final String LOCATION_CLASS_NAME = android.location.Location.class.getSimpleName();
    Button messageButton, callButton;
    ImageView iconView, callTypeView;
    TextView phoneView, stateView, operatorView, numberView, dateView, durationView;
    OperatorDatabase dbHelper;
    AdView bannerAdView;
    RelativeLayout nativeAdView;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdContent;
    private NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because loadNativeAd and the findViewById calls below look
        // up views in it.
        setContentView(R.layout.activity_call);

        // Initialises the Mobile Ads SDK with the app id before loadBannerAd can issue any
        // request.
        MobileAds.initialize(this, "ADMOB_APP_ID");


        // Starts the ad chain early; the native ad request loads asynchronously while the rest of
        // onCreate fills the views.
        loadNativeAd();

        phoneView = (TextView) findViewById(R.id.tv1);
        numberView = (TextView) findViewById(R.id.tv2);
        operatorView = (TextView) findViewById(R.id.tv3);
        stateView = (TextView) findViewById(R.id.tv4);
        dateView = (TextView) findViewById(R.id.tv5);
        durationView = (TextView) findViewById(R.id.tv6);
        messageButton = (Button) findViewById(R.id.msg);
        callButton = (Button) findViewById(R.id.call);
        iconView = (ImageView) findViewById(R.id.icon);
        callTypeView = (ImageView) findViewById(R.id.calltype);

        try {
            // Styles the action bar only when Splash.androidVersion is above 3.1; if
            // getSupportActionBar returns null, the resulting exception is swallowed and the
            // screen stays unstyled.
            if(Splash.androidVersion > 3.1) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor("#33b5e5")));
            }
        } catch (Exception e){

        }


        try {
            // Each log entry is a map keyed by name, and calltype and icon hold drawable resource
            // ids as Integer. A missing key or a bad cast throws here and skips the rest of the
            // block, leaving every text view empty.
            int callType = (Integer) CallLogs.callLogList.get(CallLogs.selectedPosition).get("calltype");
            int icon = (Integer) CallLogs.callLogList.get(CallLogs.selectedPosition).get("icon");
            callTypeView.setImageDrawable(getResources().getDrawable(callType));
            try {
                iconView.setImageDrawable(getResources().getDrawable(icon));
            } catch (Resources.NotFoundException e) {
                // Slots that hold an attribute id have no drawable: no logo.
                iconView.setImageDrawable(null);
            }
            // toString throws on a missing key, so the fields set before that key keep their text
            // and the ones after it stay blank.
            phoneView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("phno").toString());
            numberView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("no").toString());
            durationView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("duration").toString());
            dateView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("date").toString());
            operatorView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("operator").toString());
            stateView.setText(CallLogs.callLogList.get(CallLogs.selectedPosition).get("state").toString());
        } catch (Exception e) {

        }
        // Wraps the click counter kept in CallLogs back to 0 once it reaches 4.
        if(CallLogs.clickCount == 4){
            CallLogs.clickCount = 0;
        }

            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        // Opens the messaging app to compose a text: the address extra is
                        // prefilled with the number shown on screen and the body starts empty.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.putExtra("sms_body", "");
                        smsIntent.putExtra("address",numberView.getText().toString().trim());
                        smsIntent.setType("vnd.android-dir/mms-sms");
                        startActivity(smsIntent);
                    }catch (Exception e){
                        Toast.makeText(CallActivity.this,"Exception Occured",Toast.LENGTH_SHORT).show();
                    }



                }
            });
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        // ACTION_CALL dials straight away and needs the CALL_PHONE permission; a
                        // SecurityException or a missing handler lands in the catch and shows a
                        // toast.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + numberView.getText().toString().trim()));

                        startActivity(callIntent);
                    } catch (Exception e) {
                        Toast.makeText(CallActivity.this, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
                        Log.e("call exception", e.getMessage());
                    }
                }
            });

    }

    @Override
    public void onResume(){
        super.onResume();
        dbHelper = new OperatorDatabase(this);
        // The operator database file is checked on every resume; if it is absent, Splash is
        // started without finishing this activity, so Back returns here.
        if(!getApplicationContext().getDatabasePath("mobileNumberfinderdatabase").exists()){
            Intent intent = new Intent(this,Splash.class);
            startActivity(intent);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void loadNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        // Inflated with attachToRoot false and then added explicitly, so the layout params of
        // native_ad_layout apply inside the container.
        nativeAdContent = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);

        nativeAdContainer.addView(nativeAdContent);

        nativeAd = new NativeAd(getApplicationContext(), "FACEBOOK_NATIVE_PLACEMENT_ID");

        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On any native ad error the slot is hidden and the Mobile Ads native request
                // takes over.
                nativeAdContainer.setVisibility(View.GONE);

            loadBannerAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // If the nat view is missing or is not a RelativeLayout, the ad is
                    // unregistered, but filling the ad content below still goes on.
                    nativeAdView = (RelativeLayout) findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdView.setVisibility(View.VISIBLE);
                } catch (Exception e){
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }
                ImageView nativeAdIcon = (ImageView) nativeAdContent.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdContent.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdContent.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = (Button) nativeAdContent.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());

                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                // Set the Media View.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                // The AdChoices icon goes into its own container found in the activity, outside
                // nativeAdContent.
                adChoicesContainer.addView(adChoicesView);

                // Register the media view and the call to action as clickable.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);
                // Only the media view and the call-to-action button respond to clicks; the title
                // and the icon are not in the list.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    private void loadBannerAd(){
        // Requests a native app-install ad first; the banner AdView is loaded only from
        // onAdFailedToLoad.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.setVisibility(View.VISIBLE);
                // Inflated with no parent and placed only after removeAllViews, so the placeholder
                // holds one ad view at a time.
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The error code is not examined: any failure reveals the baner layout and loads
                // the AdView banner found in that layout.
                RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.baner);
                bannerView.setVisibility(View.VISIBLE);

                try {

                    bannerAdView = (AdView) findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Start loading the ad in the background.
                    bannerAdView.loadAd(adRequest);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        // The ad's VideoController is fetched first, and its hasVideoContent result decides below
        // between the media view and a still image.
        VideoController vc = nativeAppInstallAd.getVideoController();
        // The callback only defers to the default onVideoEnd, so nothing extra happens when a
        // video finishes.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        // Bind the headline, call-to-action and icon views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // Both the media view and the plain image view come from the inflated layout; the branch
        // below keeps exactly one of them visible.
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if
        // the NativeAppInstallAd has a video asset.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            // Without video, the image view is registered and shows the first image from
            // getImages, and the media view is hidden.
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAppInstallAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Assign the NativeAd to the NativeAppInstallAdView.
        adView.setNativeAd(nativeAppInstallAd);
    }
}
