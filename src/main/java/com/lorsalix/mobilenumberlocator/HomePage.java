/*
 * Runs the home screen of a phone-number utility. It shows seven feature icons that each open a
 * screen, twelve promoted-app slots filled from a remote JSON document, and several ad slots that
 * fall back from one ad network to another. onCreate binds views, starts animations, and starts
 * the interstitial, native, popup and banner ad loads. It then runs LoadAppsTask when the network
 * is up, or DelayTask when it is not. A feature tap sets pendingScreen and calls onAppClicked,
 * which opens that screen and then shows whichever interstitial is ready. The public static app
 * lists are filled on a background thread in LoadAppsTask and read on the main thread in its
 * onPostExecute and in the click handlers.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.lorsalix.mobilenumberlocator.json.AppCategory;
import com.lorsalix.mobilenumberlocator.json.AppFilter;
import com.lorsalix.mobilenumberlocator.json.AppItem;
import com.lorsalix.mobilenumberlocator.json.JsonFetcher;
import com.lorsalix.mobilenumberlocator.json.MainActivity;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Facebook InterstitialAdListener so that this activity receives the callbacks of
 * facebookInterstitial; onAdLoaded and onError keep facebookAdLoaded current for onAppClicked.
 */
public class HomePage extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Row inflated from native_ad_layout and added to nativeAdContainer before the native ad
     * loads; its child views are filled only in the native ad's onAdLoaded.
     */
    private LinearLayout nativeAdView;

    /**
     * Facebook native ad created in loadFacebookNativeAd; its listener fills nativeAdView on
     * success and starts the AdMob chain on error.
     */
    private NativeAd facebookNativeAd;
    private RelativeLayout facebookAdLayout;
    private LinearLayout nativeAdContainer;
    /**
     * First AdMob interstitial, loaded in onCreate. When it is closed its listener reloads it, so
     * a later show finds a fresh ad.
     */
    private InterstitialAd primaryInterstitial;
    /**
     * Second AdMob interstitial. It gets its unit id and first load only from the primary's
     * failure callback, and until then isLoaded stays false.
     */
    private InterstitialAd secondaryInterstitial;

    private ShareActionProvider shareProvider;
    /**
     * Static, so its value outlives a single activity instance. It is set true when the popup
     * opens with a loaded ad behind it. onBackPressed reads it to close the popup instead of
     * leaving.
     */
    public static boolean popupShown = false;
    /**
     * Request code handed to startActivityForResult in requestOverlayPermission and compared in
     * onActivityResult to recognise the return from the overlay settings page.
     */
    public static int overlayRequestCode = 1239;
    ImageView giftIcon;
    ImageView splashGiftIcon;
    SharedPreferences defaultPrefs;
    SharedPreferences.Editor defaultPrefsEditor;
    /**
     * Screen number, 1 to 7, that a feature icon stores before calling onAppClicked; openScreen
     * maps it to an activity. It starts at 1, the Search screen.
     */
    int pendingScreen = 1;
    /**
     * Read from the "isFirstcon" key of MyPrefs in onCreate. While it is false, onCreate launches
     * the Condition screen on the three manufacturers it checks; nothing in this class writes the
     * key.
     */
    public boolean conditionShown = false;
    SharedPreferences prefs;
    /**
     * Manufacturer name tested first in onCreate; the comparison is case-insensitive against
     * Build.MANUFACTURER.
     */
    String targetManufacturer = "xiaomi";
    /**
     * Opens the system page where the user allows this app to draw over other apps, and does
     * nothing if that is already allowed. Settings.canDrawOverlays exists from API 23, and the
     * dialog that calls this is only opened by onCreate on API 23 or later.
     */
    public void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            // The "package:" URI makes the settings page open directly on this app's entry rather
            // than on the full list.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            // The result arrives in onActivityResult, which re-checks the permission and records
            // the outcome in defaultPrefs.
            startActivityForResult(intent, overlayRequestCode);
        }
    }


    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Creates a fresh Facebook interstitial with this activity as its listener and starts loading
     * it. It is called from LoadAppsTask.onPostExecute when the "FULL" category is empty.
     */
    private void loadFacebookInterstitial() {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // Registering this activity is what makes onAdLoaded and onError update facebookAdLoaded.
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.loadAd();
    }

    boolean bannerReadyFlag = false;
    /**
     * True once the Facebook interstitial reports loaded and false after an error. onAppClicked
     * uses it as the third choice after the two AdMob interstitials.
     */
    boolean facebookAdLoaded = false;
    boolean unusedFlag = false;
    AdView facebookBannerAd;
    /**
     * Close button of the popup ad. It is found only when the popup ad loads, so it stays null
     * until then; the small-ad click handler checks for that.
     */
    ImageView closeButton;
    /**
     * Small icon on the pulsing button. populatePopupInstallAd sets it to the popup ad's icon and
     * makes it visible; a tap on the button hides it again.
     */
    ImageView adIconView;
    ImageView adSmallImage;
    /**
     * Host layout into which onCreate adds the popup ad view inflated from ad_layout.
     */
    RelativeLayout homeAdContainer;
    /**
     * Pulsing button that opens the popup ad. It is hidden when the popup ad fails to load, so
     * nothing is left to tap.
     */
    RelativeLayout smallAdLayout;
    /**
     * Popup panel inside popupAdView. The small-ad tap shows it; back press or the close button
     * hides it.
     */
    RelativeLayout popupAdLayout;
    View popupAdView;
    /**
     * Assigned only in the popup ad's load callback, so it is null until an ad arrives. The
     * small-ad click handler depends on that null check.
     */
    FrameLayout popupAdPlaceholder;

    /**
     * The steps run in a fixed order. bindViews must come before initMarqueeTexts, which
     * dereferences the name TextViews. Both must come before the promoted-slot listeners at the
     * end, which use the layouts bindViews found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_page);

        adIconView = (ImageView) findViewById(R.id.iv);
        adSmallImage = (ImageView) findViewById(R.id.adsmallid);
        homeAdContainer = ((RelativeLayout) findViewById(R.id.homerelad));
        smallAdLayout = (RelativeLayout) findViewById(R.id.smalladid);
        // Initialises the AdMob SDK before any AdMob request made further down in this method.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        bindViews();
        initMarqueeTexts();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        smallAdLayout.startAnimation(animation);
        // Inflated with attachToRoot false and then added explicitly. popupAdLayout is looked up
        // inside this inflated view, not in the activity layout.
        popupAdView = getLayoutInflater().inflate(R.layout.ad_layout, homeAdContainer, false);
        homeAdContainer.addView(popupAdView);
        popupAdLayout = (RelativeLayout) popupAdView.findViewById(R.id.rel_ad_lay);


        // Private preferences file, separate from the default preferences used for the overlay
        // result and the settings editor.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        conditionShown = prefs.getBoolean("isFirstcon",false);
        giftIcon = (ImageView) findViewById(R.id.giftid);
        splashGiftIcon = (ImageView) findViewById(R.id.giftidsplash);
        // Both icons get animation-list backgrounds. The casts to AnimationDrawable below assume
        // R.anim.animation and R.anim.animation2 are frame animations, and start() begins their
        // frame cycles.
        giftIcon.setBackgroundResource(R.anim.animation);
        splashGiftIcon.setBackgroundResource(R.anim.animation2);
        AnimationDrawable frameAnimation = (AnimationDrawable) giftIcon.getBackground();
        AnimationDrawable frameAnimation2 = (AnimationDrawable) splashGiftIcon.getBackground();
        frameAnimation.start();
        frameAnimation2.start();

        // On any of the three manufacturers tested here, the Condition screen is started as long
        // as conditionShown is false. The AsyncTask does no background work; it only defers
        // startActivity to onPostExecute on the main thread.
        if (targetManufacturer.equalsIgnoreCase(Build.MANUFACTURER)) {

            if (!conditionShown) {
                AsyncTask<Void, Void, Void> voidAsyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        startActivity(new Intent(HomePage.this, Condition.class));
                    }
                };
                // The two null parameters are ignored by doInBackground; executing the task is
                // only a way to reach onPostExecute later.
                voidAsyncTask.execute(new Void[]{null,null});
            }

        } else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {

            if (!conditionShown) {
                AsyncTask<Void, Void, Void> voidAsyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {

                        startActivity(new Intent(HomePage.this, Condition.class));
                    }
                };
                voidAsyncTask.execute(new Void[]{null,null});
            }
        }

        else if("vivo".equalsIgnoreCase(Build.MANUFACTURER))
        {

            if (!conditionShown) {

                AsyncTask<Void, Void, Void> voidAsyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {

                        startActivity(new Intent(HomePage.this, Condition.class));
                    }
                };
                voidAsyncTask.execute(new Void[]{null,null});
            }
        }

        // Default preferences where onActivityResult stores the overlay permission outcome under
        // "isAcceptedCL".
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);




        // Both interstitials are constructed here, but only the primary is given a unit id and
        // loaded now. An exception is swallowed, so this try leaves the ad chain unstarted without
        // stopping onCreate.
        try {
            primaryInterstitial = new InterstitialAd(this);
            secondaryInterstitial = new InterstitialAd(this);
            primaryInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_1");
            AdRequest adRequest = new AdRequest.Builder().build();
            primaryInterstitial.loadAd(adRequest);
        } catch (Exception e) {
        }
        // When the primary loads, the gift icon becomes visible so the user can tap for the ad.
        // When it fails, the secondary is configured and loaded. When it is closed, the primary is
        // reloaded.
        primaryInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                giftIcon.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                try {
                    // Each primary failure runs this block, building a new request for the
                    // secondary and replacing its listener.
                    secondaryInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_2");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    secondaryInterstitial.loadAd(adRequest);
                } catch (Exception e) {
                }
                // The secondary listener requests a new ad after each failure and after each
                // close. The gift icon is shown when either interstitial loads.
                secondaryInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        giftIcon.setVisibility(View.VISIBLE);
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        secondaryInterstitial.loadAd(adRequest);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        secondaryInterstitial.loadAd(adRequest);
                    }
                });
            }

            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                primaryInterstitial.loadAd(adRequest);
            }
        });

        // Starts the native ad chain: Facebook native first, then AdMob unit 1 on error, then
        // AdMob unit 2 on that error.
        loadFacebookNativeAd();

        // canDrawOverlays only exists from API 23. On older versions the overlay permission is
        // granted at install, so the dialog is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            }
        }
        // Loads the popup ad; on success the small pulsing button gets its icon, and on failure
        // the button is hidden.
        loadPopupAd();
        // A tap hides the small icons and reveals the popup panel. popupShown and the panel colour
        // are set only when popupAdPlaceholder exists, that is once a popup ad has loaded.
        smallAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                adSmallImage.setVisibility(View.GONE);
                adIconView.setVisibility(View.GONE);
                popupAdLayout.setVisibility(View.VISIBLE);
                if (popupAdPlaceholder != null) {
                    popupShown = true;
                    popupAdLayout.setBackgroundColor(getResources().getColor(R.color.mydialoge));
                    popupAdPlaceholder.setVisibility(View.VISIBLE);

                }
                if (closeButton != null)
                {
                    closeButton.setVisibility(View.VISIBLE);
                }
                view.setVisibility(View.VISIBLE);
            }
        });


        // A tap swaps the gift icon for its splash version, then after 500 ms shows the primary
        // interstitial, or the secondary if only that one is ready. The splash icon is hidden only
        // when one of them was shown.
        giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giftIcon.setVisibility(View.GONE);
                splashGiftIcon.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (primaryInterstitial.isLoaded()) {
                            primaryInterstitial.show();
                            splashGiftIcon.setVisibility(View.GONE);
                        } else if (secondaryInterstitial.isLoaded()) {
                            secondaryInterstitial.show();
                            splashGiftIcon.setVisibility(View.GONE);
                        }
                    }
                }, 500);
            }
        });

        // Loads the bottom banner from Facebook, with AdMob's banner in adView as the fallback on
        // error.
        loadFacebookBanner();
        // The static collections are replaced with empty ones here, so each new HomePage instance
        // starts LoadAppsTask from empty lists rather than appending to the last run's.
        try {
            appsByName = new HashMap<String, AppItem>();
            appCategories = new ArrayList<AppCategory>();
            topApps = new ArrayList<AppItem>();
            fullScreenAds = new ArrayList<AppItem>();
            fullApps = new ArrayList<AppItem>();
            // Snapshot of connectivity at start-up. The promoted-slot handlers read it to choose
            // between topApps and their built-in package names.
            useRemoteApps = AppFilter.isNetworkAvailable(getApplicationContext());

            try {
                searchIcon = (ImageView) findViewById(R.id.search);
                contactsIcon = (ImageView) findViewById(R.id.contacts);
                callLogsIcon = (ImageView) findViewById(R.id.calllogs);
                try {
                    callBlockIcon = (ImageView) findViewById(R.id.callblock);
                } catch (Exception e) {
                }
                stdCodesIcon = (ImageView) findViewById(R.id.stdcodes);
                isdCodesIcon = (ImageView) findViewById(R.id.isdcodes);
                settingsIcon = (ImageView) findViewById(R.id.settings);
                rateAppIcon = (ImageView) findViewById(R.id.rateapp);
                appHubIcon = (ImageView) findViewById(R.id.apphub);
            } catch (Exception e) {
            }
            // Online, LoadAppsTask fetches and parses the app list and ends in the full-screen or
            // interstitial step. Offline, DelayTask waits one second and goes straight to
            // showFullScreenAd.
            if (AppFilter.isNetworkAvailable(getApplicationContext())) {
                try {
                    new LoadAppsTask().execute();
                } catch (Exception e) {
                }
            } else {
                try {
                    new DelayTask().execute();
                } catch (Exception e) {
                }
            }

            try {
                settingsPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                settingsEditor = settingsPrefs.edit();
            } catch (Exception e) {
            }

            appPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            if (Splash.savedPosition >= 1 && Splash.savedPosition <= 25) {

            }

            // The seven feature icons map to screens: search 1, contacts 4, call logs 2, call
            // block 3, STD codes 5, ISD codes 6, settings 7. Each stores its number and calls
            // onAppClicked, which opens the screen and then an interstitial.
            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 1;
                    onAppClicked();
                }
            });

            contactsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 4;
                    onAppClicked();
                }
            });

            callLogsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 2;
                    onAppClicked();
                }
            });

            // The call block icon has its own try, so a failure binding it does not skip the STD,
            // ISD, settings, rate and hub listeners below.
            try {
                callBlockIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pendingScreen = 3;
                        onAppClicked();
                    }
                });
            } catch (Exception e) {
            }

            stdCodesIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 5;
                    onAppClicked();
                }
            });

            isdCodesIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 6;
                    onAppClicked();
                }
            });

            settingsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingScreen = 7;
                    onAppClicked();
                }
            });

            // Opens the store app on a publisher search; unlike the feature icons, this click
            // shows no interstitial.
            rateAppIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
                    startActivity(intent);
                }
            });

            // Opens the app hub screen of the json package directly, without an interstitial.
            appHubIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(HomePage.this, MainActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }


        // The twelve promoted slots map in order to topApps indexes 0 to 11: recApp1Layout to
        // recApp6Layout, then recLayout1 to recLayout6. Offline, or when the index is missing, the
        // thrown IndexOutOfBoundsException is caught and a fixed package opens. For example, if
        // filtering left 4 apps, recApp5Layout asks for index 4, throws, and opens its built-in
        // package.
        recApp1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(0).getPackageName());
                    } else {
                        openApp("com.samplestudio.callernameannouncer");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.callernameannouncer");

                }
            }
        });
        recApp2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(1).getPackageName());
                    } else {
                        openApp("com.samplestudio.gpsroutefinder");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.gpsroutefinder");

                }
            }
        });
        recApp3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(2).getPackageName());
                    } else {
                        openApp("com.samplestudio.flowerphotoframes");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.flowerphotoframes");

                }
            }
        });
        recApp4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(3).getPackageName());
                    } else {
                        openApp("com.samplestudio.fingerprintbloodpressureprank");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.fingerprintbloodpressureprank");

                }
            }
        });
        recApp5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(4).getPackageName());
                    } else {
                        openApp("com.samplestudio.callerlocation");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.callerlocation");

                }
            }
        });
        recApp6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(5).getPackageName());
                    } else {
                        openApp("com.samplestudio.fakemoneyscannerprank");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.fakemoneyscannerprank");

                }
            }
        });
        // Second row of promoted slots, indexes 6 to 11; these match the recAppName and recAppIcon
        // views that populateRecentApps fills from the same indexes.
        recLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(6).getPackageName());
                    } else {
                        openApp("com.samplestudio.flashlight");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.flashlight");

                }
            }
        });
        recLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(7).getPackageName());
                    } else {
                        openApp("com.samplestudio.fingerbodytemperatureprank");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.fingerbodytemperatureprank");

                }
            }
        });
        recLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(8).getPackageName());
                    } else {
                        openApp("com.samplestudio.mobile.caller.number.locator");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.mobile.caller.number.locator");

                }
            }
        });
        recLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(9).getPackageName());
                    } else {
                        openApp("com.samplestudio.fingerprintlockscreen");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.fingerprintlockscreen");

                }
            }
        });
        recLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(10).getPackageName());
                    } else {
                        openApp("com.samplestudio.waterfallphotoframes");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.waterfallphotoframes");

                }
            }
        });
        recLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (useRemoteApps) {
                        openApp(topApps.get(11).getPackageName());
                    } else {
                        openApp("com.samplestudio.policesuitphotoframes");
                    }
                } catch (Exception e) {
                    openApp("com.samplestudio.policesuitphotoframes");

                }
            }
        });
        // Both more-apps buttons open the same publisher search in the store app; a failed start,
        // such as no store app being present, is swallowed.
        newMoreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        recMoreAppsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Inflates the share menu and hands its ShareActionProvider the plain-text intent from
     * createShareIntent, so the share button needs no click handling here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menushare, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        shareProvider.setShareIntent(createShareIntent());
        return true;
    }

    /**
     * About and like items open web pages in a browser and return true even when startActivity
     * failed; any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.aboutus:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.samplestudio.example"));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            case R.id.likeus:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SampleStudio"));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds an ACTION_SEND intent of type text/plain with a fixed subject and a body that
     * includes this app's store page.
     */
    private Intent createShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mobile number tracker - Mobile number locator Tracker App");
        String shareBody = "Please Download Mobile number tracker - Mobile number locator Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.samplestudio.callerlocation";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        return shareIntent;
    }

    /**
     * An open popup is closed and the screen stays. Otherwise the activity finishes and the
     * one-time full-screen screen is requested last.
     */
    @Override
    public void onBackPressed() {
        // Both conditions are needed: popupShown says the popup was opened with an ad, and
        // popupAdLayout must exist to be hidden. The early return keeps the activity open.
        if (popupShown) {
            if (popupAdLayout != null) {
                popupAdLayout.setVisibility(View.GONE);
                popupShown = false;
                return;
            }
        }
        super.onBackPressed();
        // Runs after super has begun finishing this activity, so FullScreenAd starts as the next
        // screen.
        showFullScreenAd();
    }

    public static boolean sessionFlag = false;

    /**
     * Starts FullScreenAd only while the static fullScreenShown is false; this class never clears
     * the flag, so later calls from here do nothing. The flag is set only after startActivity
     * returns, so a start that throws leaves it false for another try.
     */
    public void showFullScreenAd() {

        if (!fullScreenShown) {
            try {
                startActivity(new Intent(HomePage.this, FullScreenAd.class));
                fullScreenShown = true;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    /**
     * An error from the Facebook interstitial clears the flag, so onAppClicked falls through to
     * the full-screen screen instead.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        facebookAdLoaded = false;
    }

    /**
     * Set when the Facebook interstitial has an ad ready; onAppClicked then shows it and replaces
     * it with a new instance.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        facebookAdLoaded = true;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Copies the fields of the JSON object at the given index into a new AppItem. getString,
     * getBoolean and getInt throw JSONException for a missing key or wrong type, and in
     * LoadAppsTask that ends the parse of every later item and category.
     */
    public AppItem parseApp(int index, JSONArray jArray) throws JSONException {
        JSONObject app = jArray.getJSONObject(index);
        AppItem appItem = new AppItem();
        appItem.setName(app.getString("name"));
        appItem.setBanner(app.getString("banner"));
        appItem.setCategory(app.getString("category"));
        appItem.setApp(app.getString("app"));
        appItem.setDesc(app.getString("desc"));
        appItem.setDownloads(app.getString("downloads"));
        appItem.setId(app.getString("id"));
        appItem.setImage(app.getString("image"));
        appItem.setWeb(app.getBoolean("is_web"));
        appItem.setOrder(app.getInt("order"));
        appItem.setPackageName(app.getString("package_name"));
        appItem.setRating(app.getString("rating"));
        appItem.setTrackingUrl(app.getString("tracking_url"));
        appItem.setUrl(app.getString("url"));
        return appItem;
    }

    /**
     * The package name fills the id parameter of a market details URI. NEW_TASK starts the store
     * in its own task.
     */
    public void openMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Adds a 50dp Facebook banner to bottom_ban and loads it. An error callback, or an exception
     * while building it, loads the AdMob banner already in the layout as adView instead.
     */
    private void loadFacebookBanner() {
        try {
            facebookBannerAd = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.bottom_ban)).addView(facebookBannerAd);
            facebookBannerAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    try {
                        ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            facebookBannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the user to allow drawing over other apps, and cannot be dismissed by back or outside
     * taps. OK opens the settings page; Cancel only closes the dialog, so onCreate asks again on
     * the next launch while permission is still missing.
     */
    public void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Needed.");
        builder.setMessage("To show Mobile number tracker - Mobile number locator Popup on Call Screen We need permissions from your device.\nPlease enable the permission.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new AlertDialog.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestOverlayPermission();
            }
        });
        builder.setNegativeButton("Cancel", new AlertDialog.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * On return from the overlay settings page, the outcome is decided by re-checking
     * canDrawOverlays rather than by resultCode. It is stored as "isAcceptedCL"; commit writes it
     * synchronously before the method returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == overlayRequestCode) {
            if (!Settings.canDrawOverlays(this)) {

                defaultPrefsEditor = defaultPrefs.edit();
                defaultPrefsEditor.putBoolean("isAcceptedCL", false);
                defaultPrefsEditor.commit();

            } else {

                defaultPrefsEditor = defaultPrefs.edit();
                defaultPrefsEditor.putBoolean("isAcceptedCL", true);
                defaultPrefsEditor.commit();
            }
        }

    }


    /**
     * Shows the primary interstitial only if it has an ad; otherwise nothing happens.
     */
    public void showPrimaryInterstitial() {

        if (primaryInterstitial.isLoaded()) {
            primaryInterstitial.show();
        }
    }

    /**
     * Images of the first promoted row; populateRecentApps loads topApps 0 to 5 into them.
     */
    ImageView newAppIcon1;
    ImageView newAppIcon2;
    ImageView newAppIcon3;
    ImageView newAppIcon4;
    ImageView newAppIcon5;
    ImageView newAppIcon6;

    ImageView newMoreAppsButton;

    TextView newAppName1;
    TextView newAppName2;
    TextView newAppName3;
    TextView newAppName4;
    TextView newAppName5;
    TextView newAppName6;

    /**
     * Tap targets of the first promoted row, wired in onCreate to topApps indexes 0 to 5.
     */
    RelativeLayout recApp1Layout;
    RelativeLayout recApp2Layout;
    RelativeLayout recApp3Layout;
    RelativeLayout recApp4Layout;
    RelativeLayout recApp5Layout;
    RelativeLayout recApp6Layout;

    /**
     * Tap targets of the second promoted row, wired to topApps indexes 6 to 11.
     */
    RelativeLayout recLayout1;
    RelativeLayout recLayout2;
    RelativeLayout recLayout3;
    RelativeLayout recLayout4;
    RelativeLayout recLayout5;
    RelativeLayout recLayout6;

    /**
     * Images of the second promoted row, filled from topApps 6 to 11.
     */
    ImageView recAppIcon1;
    ImageView recAppIcon2;
    ImageView recAppIcon3;
    ImageView recAppIcon4;
    ImageView recAppIcon5;
    ImageView recAppIcon6;

    ImageView recMoreAppsIcon;

    /**
     * Only looks up views in main_page. initMarqueeTexts, populateRecentApps and the slot
     * listeners in onCreate all depend on it having run first.
     */
    public void bindViews() {
        newAppIcon1 = (ImageView) findViewById(R.id.newapp1);
        newAppIcon2 = (ImageView) findViewById(R.id.newapp2);
        newAppIcon3 = (ImageView) findViewById(R.id.newapp3);
        newAppIcon4 = (ImageView) findViewById(R.id.newapp4);
        newAppIcon5 = (ImageView) findViewById(R.id.newapp5);
        newAppIcon6 = (ImageView) findViewById(R.id.newapp6);

        newMoreAppsButton = (ImageView) findViewById(R.id.newmoreapps);

        recApp1Layout = (RelativeLayout) findViewById(R.id.recApp1);
        recApp2Layout = (RelativeLayout) findViewById(R.id.recApp2);
        recApp3Layout = (RelativeLayout) findViewById(R.id.recApp3);
        recApp4Layout = (RelativeLayout) findViewById(R.id.recApp4);
        recApp5Layout = (RelativeLayout) findViewById(R.id.recApp5);
        recApp6Layout = (RelativeLayout) findViewById(R.id.recApp6);

        recLayout1 = (RelativeLayout) findViewById(R.id.reclay1);
        recLayout2 = (RelativeLayout) findViewById(R.id.reclay2);
        recLayout3 = (RelativeLayout) findViewById(R.id.reclay3);
        recLayout4 = (RelativeLayout) findViewById(R.id.reclay4);
        recLayout5 = (RelativeLayout) findViewById(R.id.reclay5);
        recLayout6 = (RelativeLayout) findViewById(R.id.reclay6);

        recAppIcon1 = (ImageView) findViewById(R.id.recnewapp1);
        recAppIcon2 = (ImageView) findViewById(R.id.recnewapp2);
        recAppIcon3 = (ImageView) findViewById(R.id.recnewapp3);
        recAppIcon4 = (ImageView) findViewById(R.id.recnewapp4);
        recAppIcon5 = (ImageView) findViewById(R.id.recnewapp5);
        recAppIcon6 = (ImageView) findViewById(R.id.recnewapp6);

        recMoreAppsIcon = (ImageView) findViewById(R.id.recnewmoreapps);

        newAppName1 = (TextView) findViewById(R.id.appname1);
        newAppName2 = (TextView) findViewById(R.id.appname2);
        newAppName3 = (TextView) findViewById(R.id.appname3);
        newAppName4 = (TextView) findViewById(R.id.appname4);
        newAppName5 = (TextView) findViewById(R.id.appname5);
        newAppName6 = (TextView) findViewById(R.id.appname6);

        recAppName1 = (TextView) findViewById(R.id.recappname1);
        recAppName2 = (TextView) findViewById(R.id.recappname2);
        recAppName3 = (TextView) findViewById(R.id.recappname3);
        recAppName4 = (TextView) findViewById(R.id.recappname4);
        recAppName5 = (TextView) findViewById(R.id.recappname5);
        recAppName6 = (TextView) findViewById(R.id.recappname6);

        recDownloadIcon1 = (ImageView) findViewById(R.id.recdownload1);
        recDownloadIcon2 = (ImageView) findViewById(R.id.recdownload2);
        recDownloadIcon3 = (ImageView) findViewById(R.id.recdownload3);
        recDownloadIcon4 = (ImageView) findViewById(R.id.recdownload4);
        recDownloadIcon5 = (ImageView) findViewById(R.id.recdownload5);
        recDownloadIcon6 = (ImageView) findViewById(R.id.recdownload6);
    }

    TextView recAppName1;
    TextView recAppName2;
    TextView recAppName3;
    TextView recAppName4;
    TextView recAppName5;
    TextView recAppName6;

    ImageView recDownloadIcon1;
    ImageView recDownloadIcon2;
    ImageView recDownloadIcon3;
    ImageView recDownloadIcon4;
    ImageView recDownloadIcon5;
    ImageView recDownloadIcon6;

    /**
     * A MARQUEE ellipsis scrolls only while the view is selected and single-line, hence the two
     * calls that follow. The repeat limit stops the scroll after 10 passes.
     */
    public void marqueeText(TextView tv) {
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setSelected(true);
        tv.setSingleLine(true);
        tv.setMarqueeRepeatLimit(10);
    }

    /**
     * Applies the marquee to all twelve promoted-app name labels, six per row.
     */
    public void initMarqueeTexts() {
        marqueeText(newAppName1);
        marqueeText(newAppName2);
        marqueeText(newAppName3);
        marqueeText(newAppName4);
        marqueeText(newAppName5);
        marqueeText(newAppName6);

        marqueeText(recAppName1);
        marqueeText(recAppName2);
        marqueeText(recAppName3);
        marqueeText(recAppName4);
        marqueeText(recAppName5);
        marqueeText(recAppName6);
    }

    /**
     * Needs at least twelve entries in topApps. With fewer, get throws at the first missing index:
     * with 8 apps, names 0 to 7 are set, get(8) throws, and no icon loads because the image calls
     * come after all the names. The caller swallows the exception.
     */
    public void populateRecentApps() {
        newAppName1.setText(topApps.get(0).getName());
        newAppName2.setText(topApps.get(1).getName());
        newAppName3.setText(topApps.get(2).getName());
        newAppName4.setText(topApps.get(3).getName());
        newAppName5.setText(topApps.get(4).getName());
        newAppName6.setText(topApps.get(5).getName());

        recAppName1.setText(topApps.get(6).getName());
        recAppName2.setText(topApps.get(7).getName());
        recAppName3.setText(topApps.get(8).getName());
        recAppName4.setText(topApps.get(9).getName());
        recAppName5.setText(topApps.get(10).getName());
        recAppName6.setText(topApps.get(11).getName());

        // Picasso loads each image asynchronously and sets it on the ImageView when it arrives.
        Picasso.with(getApplicationContext()).load(topApps.get(0).getImage()).into(newAppIcon1);
        Picasso.with(getApplicationContext()).load(topApps.get(1).getImage()).into(newAppIcon2);
        Picasso.with(getApplicationContext()).load(topApps.get(2).getImage()).into(newAppIcon3);
        Picasso.with(getApplicationContext()).load(topApps.get(3).getImage()).into(newAppIcon4);
        Picasso.with(getApplicationContext()).load(topApps.get(4).getImage()).into(newAppIcon5);
        Picasso.with(getApplicationContext()).load(topApps.get(5).getImage()).into(newAppIcon6);
        Picasso.with(getApplicationContext()).load(topApps.get(6).getImage()).into(recAppIcon1);
        Picasso.with(getApplicationContext()).load(topApps.get(7).getImage()).into(recAppIcon2);
        Picasso.with(getApplicationContext()).load(topApps.get(8).getImage()).into(recAppIcon3);
        Picasso.with(getApplicationContext()).load(topApps.get(9).getImage()).into(recAppIcon4);
        Picasso.with(getApplicationContext()).load(topApps.get(10).getImage()).into(recAppIcon5);
        Picasso.with(getApplicationContext()).load(topApps.get(11).getImage()).into(recAppIcon6);
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launcher activity; then nothing
     * starts.
     */
    public void launchApp(String packageName) {
        Intent launchIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
    }

    // Opens the app when it is installed, otherwise its store page.
    public void openApp(String packageName) {
        if (AppFilter.isInstalled(packageName, getApplicationContext())) {
            launchApp(packageName);
        } else {
            openMarket(packageName);
        }
    }

    /**
     * Parsing state kept in fields, written only by LoadAppsTask.doInBackground.
     */
    JSONArray categoriesArray;
    JSONObject currentCategory;
    JSONArray currentItemsArray;
    /**
     * Raw JSON text of the app list. If the fetch throws, it keeps its previous value.
     */
    String appsJson;
    /**
     * Public static lists shared beyond this activity. onCreate replaces them with empty ones, and
     * LoadAppsTask fills them from its background thread.
     */
    public static ArrayList<AppItem> currentCategoryApps;
    public static ArrayList<AppItem> topApps;
    public static ArrayList<AppItem> fullScreenAds;
    public static ArrayList<AppItem> fullApps;
    /**
     * Keyed by category name, so each put for a category overwrites the last; see the loop in
     * doInBackground.
     */
    public static HashMap<String, AppItem> appsByName;
    public static ArrayList<AppCategory> appCategories;
    /**
     * Banner and package of the first full-screen ad whose app is not installed; they are chosen
     * in LoadAppsTask.onPostExecute.
     */
    static String fullScreenBannerUrl;
    static String fullScreenPackageName;
    public static boolean useRemoteApps;
    public static boolean moreAppsLoaded;
    public static ArrayList<AppItem> moreApps;

    static boolean fullScreenPending = false;
    /**
     * Static guard for showFullScreenAd; once true, this class starts FullScreenAd no more.
     */
    static boolean fullScreenShown = false;
    /**
     * Fetches and parses the remote app list off the main thread, then on the main thread fills
     * the promoted slots. It then picks a full-screen ad and either shows it or loads the Facebook
     * interstitial.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * If the fetch throws, appsJson keeps its previous value, null on the first run. Parsing
         * then works on that; a null ends in the catch below, as a bad document does.
         */
        protected Void doInBackground(Void... params) {
            try {
                appsJson = JsonFetcher.fetch("http://cdn.samplestudio.example/moreapps/all.json");
            } catch (Exception e) {
            }
            try {
                // The document is an array of categories, each with a name and an items array. The
                // name routes the items: "TOP3" to topApps, "FULL SCREEN ADS" to fullScreenAds,
                // "FULL" to fullApps, and any other name to appCategories and appsByName.
                categoriesArray = new JSONArray(appsJson);
                for (int i = 0; i < categoriesArray.length(); i++) {

                    AppCategory appCategory = new AppCategory();
                    // A new list per category; after the loop the static field holds the list of
                    // the last category parsed.
                    currentCategoryApps = new ArrayList<AppItem>();
                    currentCategory = categoriesArray.getJSONObject(i);
                    currentItemsArray = currentCategory.getJSONArray("items");
                    appCategory.setName(currentCategory.getString("name"));

                    if (currentCategory.getString("name").equals("TOP3")) {
                        for (int j = 0; j < currentItemsArray.length(); j++) {
                            AppItem appItem = parseApp(j, currentItemsArray);
                            topApps.add(appItem);
                        }
                        // topApps is replaced by the list AppFilter.filterApps returns, so the
                        // slot indexes refer to the filtered order.
                        topApps = new AppFilter().filterApps(topApps);
                    } else if (currentCategory.getString("name").equals("FULL SCREEN ADS")) {
                        for (int j = 0; j < currentItemsArray.length(); j++) {
                            AppItem appItem = parseApp(j, currentItemsArray);
                            fullScreenAds.add(appItem);
                        }
                    } else if (currentCategory.getString("name").equals("FULL")) {
                        for (int j = 0; j < currentItemsArray.length(); j++) {
                            AppItem appItem = parseApp(j, currentItemsArray);
                            fullApps.add(appItem);
                        }
                    } else {

                        for (int j = 0; j < currentItemsArray.length(); j++) {
                            AppItem appItem = parseApp(j, currentItemsArray);
                            currentCategoryApps.add(appItem);
                            // The key is the category name, not the app, so a category with three
                            // items leaves appsByName mapping its name to the third item.
                            appsByName.put(currentCategory.getString("name"), appItem);
                        }

                        // Only categories outside the three named ones reach appCategories.
                        appCategory.setApps(currentCategoryApps);
                        appCategories.add(appCategory);
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after parsing. Slot failures are swallowed, so the full-screen
         * choice below still runs.
         */
        protected void onPostExecute(Void result) {
            try {
                populateRecentApps();
            } catch (Exception e) {
            }
            new AppFilter().filterApps(fullScreenAds);
            // Takes the first full-screen ad whose package is not installed and stops. If every
            // one is installed, the two static fields keep their earlier values.
            for (int i = 0; i < fullScreenAds.size(); i++) {
                if (!AppFilter.isInstalled(fullScreenAds.get(i).getPackageName(), getApplicationContext())) {
                    fullScreenBannerUrl = fullScreenAds.get(i).getBanner();
                    fullScreenPackageName = fullScreenAds.get(i).getPackageName();
                    break;
                }
            }
            // A non-empty "FULL" category opens the full-screen screen; otherwise a Facebook
            // interstitial is loaded for later taps.
            if (fullApps.size() > 0) {
                showFullScreenAd();
            } else {
                try {
                    loadFacebookInterstitial();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Opens the chosen screen first, so the interstitial shown next appears above it. The order is
     * primary AdMob, then secondary AdMob, then Facebook, and finally the full-screen screen.
     */
    public void onAppClicked() {
        try {
            openScreen(pendingScreen);
            if (primaryInterstitial.isLoaded()) {
                showPrimaryInterstitial();
            } else if (secondaryInterstitial.isLoaded()) {
                showSecondaryInterstitial();
            } else if (facebookAdLoaded) {
                facebookInterstitial.show();
                // After a Facebook interstitial is shown, a new instance replaces it and starts
                // loading for the next tap.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
                facebookInterstitial.loadAd();
            } else {
                showFullScreenAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the numbers set by the feature icons to activities; any other number opens nothing.
     */
    public void openScreen(int screen) {
        switch (screen) {
            case 1:
                openActivity(Search.class);
                break;
            case 2:
                openActivity(CallLogs.class);
                break;
            case 3:
                openActivity(CallBlock.class);
                break;
            case 4:
                openActivity(Contacts.class);
                break;
            case 5:
                openActivity(STDcodes.class);
                break;
            case 6:
                openActivity(ISDcodes.class);
                break;
            case 7:
                openActivity(PreferenceClass.class);
                break;
        }
    }

    /**
     * Starts the given activity using the application context as the intent's source.
     */
    public void openActivity(Class activityClass) {
        startActivity(new Intent(getApplicationContext(), activityClass));
    }

    ImageView searchIcon;
    ImageView contactsIcon;
    ImageView callLogsIcon;
    ImageView callBlockIcon;
    ImageView stdCodesIcon;
    ImageView isdCodesIcon;
    ImageView settingsIcon;
    ImageView rateAppIcon;
    ImageView appHubIcon;
    SharedPreferences settingsPrefs;
    SharedPreferences appPrefs;
    SharedPreferences.Editor settingsEditor;

    /**
     * Binds the headline, call-to-action and icon views before writing into them. It then chooses
     * the media view for video or the first image otherwise. setNativeAd comes last, after all
     * asset views are registered.
     */
    private void populateInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                   NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((Button) adView.getCallToActionView()).setBackgroundResource(R.drawable.abc_ab_stacked_transparent_dark_holo);
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // With video, the media view plays it and the static image is hidden. Without it, the
        // media view is hidden, and an empty image list leaves the image view blank.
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
     * Loads an app-install native ad from the first AdMob unit into fl_adplaceholder, with video
     * starting muted. A failure moves on to loadFallbackAdmobAd, the last step of the native
     * chain.
     */
    private void loadAdmobInstallAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_ID_1");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateInstallAd(nativeAppInstallAd, adView);
                // Clearing first keeps a single ad in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadFallbackAdmobAd();
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same rendering as loadAdmobInstallAd on the second unit; its failure callback does nothing,
     * so the placeholder stays as it was.
     */
    private void loadFallbackAdmobAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_ID_2");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateInstallAd(nativeAppInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds the empty ad row first, then loads the Facebook native ad. An error hides the container
     * and tries AdMob. A load fills the title, call-to-action, icon, media and AdChoices view,
     * then registers interactions.
     */
    private void loadFacebookNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        nativeAdView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        facebookNativeAd = new NativeAd(getApplicationContext(), "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        facebookNativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                nativeAdContainer.setVisibility(View.GONE);
                loadAdmobInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    facebookAdLayout = (RelativeLayout) findViewById(R.id.adfblay);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    facebookNativeAd.unregisterView();
                }
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(facebookNativeAd.getAdTitle());
                nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(facebookNativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(facebookNativeAd);
                ((LinearLayout) findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(getApplicationContext(), facebookNativeAd, true));
                List<View> clickableViews = new ArrayList<View>();
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdCallToAction);
                // Passes the media view and the call-to-action button as the clickable views, with
                // nativeAdContainer as the ad's view.
                facebookNativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        facebookNativeAd.loadAd();
    }

    /**
     * Shows the secondary interstitial only if it has an ad ready.
     */
    public void showSecondaryInterstitial() {
        if (secondaryInterstitial.isLoaded()) {
            secondaryInterstitial.show();
        }
    }

    /**
     * Loads the popup ad from the third AdMob unit. On success it finds the placeholder and close
     * button and renders the ad. populatePopupInstallAd also reveals the small icons. On failure
     * the pulsing button is hidden.
     */
    private void loadPopupAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_ID_3");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                popupAdPlaceholder =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder1);
                closeButton = (ImageView) findViewById(R.id.close);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install2, null);
                // Closing hides the button and the panel and starts a new load, so the next tap
                // shows a fresh ad.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeButton.setVisibility(View.GONE);
                        v.setVisibility(View.GONE);
                        popupAdLayout.setVisibility(View.GONE);
                        loadPopupAd();
                    }
                });
                populatePopupInstallAd(nativeAppInstallAd, adView);
                popupAdPlaceholder.removeAllViews();
                popupAdPlaceholder.addView(adView);
            }
        });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    smallAdLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Renders like populateInstallAd but without the button background. It also copies the ad icon
     * into adIconView and makes the small icons visible, which is how the pulsing button shows
     * content.
     */
    private void populatePopupInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                        NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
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
        adIconView.setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        adSmallImage.setImageDrawable(getResources().getDrawable(R.drawable.abc_textfield_search_default_mtrl_alpha));

        adSmallImage.setVisibility(View.VISIBLE);
        adIconView.setVisibility(View.VISIBLE);

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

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
     * Offline path: waits one second on a background thread, then calls showFullScreenAd on the
     * main thread.
     */
    private class DelayTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            try {
                // Sleeping in doInBackground keeps the main thread free during the delay.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            showFullScreenAd();
        }
    }
}
