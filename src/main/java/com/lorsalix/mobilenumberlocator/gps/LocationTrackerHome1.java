/*
 * Runs the home screen of a location tracker. It wires feature buttons to other activities, turns
 * a background location service on or off through a shared preference, fills twelve
 * recommended-app tiles from a remote JSON list, and layers several Facebook and Google Mobile Ads
 * placements with fallbacks. onCreate binds views through bindViews and loadSettingsAndLists,
 * starts the ad loads, checks Play services and location providers, then runs LoadAppsTask when a
 * network was detected or SplashTask when none was. Most feature clicks set selectedScreen and
 * call showInterstitialAd, which opens that screen and then shows the first interstitial that is
 * ready. Static fields such as topApps, promoBanner and fullScreenShown are shared by every
 * instance and read by later callbacks.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lorsalix.mobilenumberlocator.FullScreenAd;
import com.lorsalix.mobilenumberlocator.compass.CompassMainActivity;
import com.lorsalix.mobilenumberlocator.json.AppCategory;
import com.lorsalix.mobilenumberlocator.json.AppFilter;
import com.lorsalix.mobilenumberlocator.json.AppItem;
import com.lorsalix.mobilenumberlocator.json.JsonFetcher;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing InterstitialAdListener lets loadFacebookInterstitial pass this activity as the
 * Facebook interstitial's listener. Its onError and onAdLoaded overrides keep fbInterstitialLoaded
 * current, and showInterstitialAd reads that flag.
 */
public class LocationTrackerHome1 extends AppCompatActivity implements InterstitialAdListener{
	/**
	 * Set to true by the swipeAdLayout click when the install ad placeholder exists. onBackPressed
	 * hides adLayout and clears it. Being static, it outlives a single activity instance.
	 */
	public static  boolean adOverlayShown = false;
ImageView adIconView, closeButton, smallAdView;
RelativeLayout adLayout,adLayoutContainer,swipeAdLayout;
FrameLayout adPlaceholder1;
/**
 * Mirrors the "isserviceon" preference. onCreate reads it after the first-run block, and the
 * settings click flips it in memory before checking the stored value.
 */
static Boolean serviceOn = false;
/**
 * Loaded from the "time" preference in loadSettingsAndLists and again on each settings toggle. The
 * first-run block stores 0 under that key.
 */
static int savedTime =0;
public static boolean unusedFlagB = false;
/**
 * Guard for showFullScreenAd: it is set only after FullScreenAd has started. While it is true,
 * later calls from onBackPressed, SplashTask or showInterstitialAd start nothing.
 */
public static boolean  fullScreenShown= false;
static Boolean unusedFlagN = true;
/**
 * Detected once in loadSettingsAndLists. It chooses between LoadAppsTask and SplashTask, and it
 * makes each tile open a topApps entry or a fixed package.
 */
public static  Boolean networkAvailable;
LinearLayout nativeAdContainer;
private LinearLayout nativeAdView;
private NativeAd nativeAd;
ImageView settingsButton, locationHistoryButton,serviceOnButton,findRouteButton,addressSearchButton,currentLocationButton,trafficFinderButton,directionsButton,moreAppsButton ;
RelativeLayout recApp1, recApp2, recApp3 ,recApp4,recLay2,recApp5,recApp6,recLay1,recLay3,recLay4,recLay5,recLay6;

ImageView giftIcon;
ImageView giftSplash;

TextView recAppName1,recAppName2,recAppName3,recAppName4,recAppName5,recAppName6;
ImageView recDownload1,recDownload2,recDownload3,recDownload4,recDownload5,recDownload6;
ImageView newApp1,newApp2,newApp3,newApp4,newApp5,newApp6,newMoreApps;
ImageView recNewApp1,recNewApp2,recNewApp3,recNewApp4,recNewApp5,recNewApp6,recNewMoreApps;
TextView appName1, appName2, appName3, appName4, appName5, appName6;

AdView bannerAdView;
String jsonText;
JSONObject categoryJson;
/**
 * Together with topApps and appsByName, this is static and recreated empty by
 * loadSettingsAndLists. LoadAppsTask then fills it on a background thread.
 */
public static ArrayList<AppCategory> appCategories;
/**
 * Holds the filtered "TOP3" items. Indexes 0 to 11 feed the twelve tiles, in the same order as the
 * tile click listeners.
 */
public static ArrayList<AppItem> topApps;
/**
 * Keyed by category name, not app name. Each item of a category overwrites the previous one, so a
 * category with three items ends up mapped to its third item.
 */
public static HashMap<String, AppItem> appsByName;
JSONArray allCategoriesJson;
JSONArray categoryItems;
ArrayList<AppItem> categoryApps;
/**
 * Items of the "FULL SCREEN ADS" category. applyLoadedApps takes the first one whose package is
 * not installed to set promoBanner and promoPackage.
 */
ArrayList<AppItem> fullScreenApps;
ArrayList<AppItem> fullApps;
/**
 * promoBanner and promoPackage are the extras sent to FullScreenAd. They stay null until
 * applyLoadedApps finds an entry whose package is not installed.
 */
static String promoBanner;
static String promoPackage;
SharedPreferences prefs;
/**
 * Screen code passed to openScreen. 1 to 9 map to activities, and 0, set by the settings toggle,
 * matches no case, so nothing opens.
 */
int selectedScreen = 1;

boolean unusedFlagK = false;


/**
 * Primary and backup Google Mobile Ads interstitials. Both are constructed in onCreate, but the
 * backup gets its unit id and first request only after the primary fails to load.
 */
private InterstitialAd adMobInterstitial;
private InterstitialAd adMobInterstitialBackup;
private com.facebook.ads.InterstitialAd fbInterstitial;
private RelativeLayout fbAdLayout;
private LocationManager gpsManager;
/**
 * True between the Facebook interstitial's onAdLoaded and its onError. showInterstitialAd uses it
 * as the third choice.
 */
boolean fbInterstitialLoaded = false;
boolean unusedFlagM = false;
/**
 * Prompts for location settings only when neither the GPS nor the network provider is enabled. One
 * enabled provider is enough to skip the dialog.
 */
public void checkLocationProviders()
   {

       // The manager is fetched once and reused on later calls.
       if (locationManager == null)
       {
           locationManager = (LocationManager) getApplicationContext()
                   .getSystemService(LOCATION_SERVICE);
       }

       // Each provider query has its own try, so an exception from one leaves that flag at its
       // previous value (false on first use) and still lets the other provider be checked.
       try
		{
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}
		catch (Exception ex) {}
       try
       {
           networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
       }
       catch (Exception ex) {}
		if (!gpsEnabled && !networkEnabled) {
			// notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.create();
            dialog.setTitle("Enable Location at Settings");
            dialog.setMessage("Location disabled in your device. This app won't work without location.\nPlease enable it.");
            dialog.setPositiveButton("Goto Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // this goes to android device Location Settings
                	Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                	// The activity is started from the application context, not an activity, so
                	// Android requires FLAG_ACTIVITY_NEW_TASK here.
                	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                	getApplicationContext().startActivity(intent);
                }
            });
            dialog.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
           // The Cancel listener is empty; the button press alone dismisses the dialog.
           dialog.show();
		}
	}

@Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.gps_main);
       adIconView = (ImageView) findViewById(R.id.iv); // icon of the loaded install ad
       smallAdView = (ImageView) findViewById(R.id.adsmallid); // background of the small ad
       adLayoutContainer = (RelativeLayout) findViewById(R.id.locrelad); // ad layout container        
       swipeAdLayout = (RelativeLayout) findViewById(R.id.smalladid); // tap target that reveals the install ad
       giftIcon = (ImageView) findViewById(R.id.giftid); // gif icon visible when ad is loaded        
       giftSplash = (ImageView) findViewById(R.id.giftidsplash); // splash gif image appears when ad is queued        
       // The pulse runs on the tap target from the start. The target stays visible unless
       // loadAdMobInstallAd's failure listener hides it.
       Animation animation = AnimationUtils.loadAnimation(this, R.anim.pulse);
       swipeAdLayout.startAnimation(animation);
       // ad_layout is inflated with attachToRoot false and then added by hand, so adLayout can be
       // found inside it. bindViews must run before setupMarquee because setupMarquee uses the
       // text views it binds.
       View view = getLayoutInflater().inflate(R.layout.ad_layout, adLayoutContainer, false);
       adLayoutContainer.addView(view);
       adLayout = (RelativeLayout) view.findViewById(R.id.rel_ad_lay); bindViews();
		setupMarquee();
		// The casts below assume these backgrounds are animation-list resources, which Android
		// inflates as AnimationDrawable. Such a drawable does not run until start is called.
		giftIcon.setBackgroundResource(R.anim.animation);
		giftSplash.setBackgroundResource(R.anim.animation2);
		((AnimationDrawable)giftIcon.getBackground()).start();
		((AnimationDrawable)giftSplash.getBackground()).start();
		// The ads SDK is initialized before any Google Mobile Ads request made below.
		MobileAds.initialize(this, "ADMOB_APP_ID");
		// The Facebook native ad loads first. The Facebook interstitial load is wrapped so that an
		// exception there does not stop the rest of onCreate.
		loadFacebookNativeAd();
		 try {
			loadFacebookInterstitial();
		}
        catch (Exception ex)
        	{}
		try{
			// Only the primary gets a unit id and a request here. The backup is configured inside
			// the primary's failure callback.
			adMobInterstitial = new InterstitialAd(this);
			adMobInterstitialBackup = new InterstitialAd(this);
			adMobInterstitial.setAdUnitId("ADMOB_INTERSTITIAL_UNIT_ID");
			AdRequest adRequest = new AdRequest.Builder().build();
			adMobInterstitial.loadAd(adRequest);
		}
		catch(Exception ex){
			
		}
        // The gift icon appears as soon as either interstitial loads. Closing the primary requests
        // a new ad, so one can be ready for the next show.
        adMobInterstitial.setAdListener(new AdListener() {
        	@Override
            public void onAdLoaded() {
                giftIcon.setVisibility(View.VISIBLE);
            }

        	@Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try{
    			// Each primary failure sets the backup's unit id, sends a new request and replaces
    			// the backup's listener.
    			adMobInterstitialBackup.setAdUnitId("ADMOB_BACKUP_INTERSTITIAL_UNIT_ID");
    			AdRequest adRequest = new AdRequest.Builder().build();
    			adMobInterstitialBackup.loadAd(adRequest);
    			}
    			catch(Exception ex){
    				
    			}  
        		adMobInterstitialBackup.setAdListener(new AdListener() {
                	@Override
                    public void onAdLoaded() {
                        giftIcon.setVisibility(View.VISIBLE);
                    }

                	// The backup requests again right away on each failure and after each close,
                	// with no delay between attempts.
                	@Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        AdRequest adRequest = new AdRequest.Builder().build();
                    	adMobInterstitialBackup.loadAd(adRequest);
                    }

                	@Override
        			public void onAdClosed() {
                		super.onAdClosed();
                		AdRequest adRequest = new AdRequest.Builder().build();
                    	adMobInterstitialBackup.loadAd(adRequest);
        			}
        			});
            }

        	@Override
			public void onAdClosed() {
        		AdRequest adRequest = new AdRequest.Builder().build();
            	adMobInterstitial.loadAd(adRequest);
					}
				});
		// Requests the install ad that swipeAdLayout reveals inside adLayout.
		loadAdMobInstallAd();
		// adPlaceholder1 and closeButton stay null until an install ad has loaded. The null checks
		// therefore decide whether the overlay gets its dialog background, ad content and close
		// button, or only the bare layout.
		swipeAdLayout.setOnClickListener(new View.OnClickListener(){
         	@Override 
             public void onClick(View v)
         	{
         		smallAdView.setVisibility(View.GONE);
         		adIconView.setVisibility(View.GONE);
         		adLayout.setVisibility(View.VISIBLE);
                 if (adPlaceholder1 != null)
                 {
                	 adOverlayShown=true;
                	 adLayout.setBackgroundColor(getResources().getColor(R.color.mydialoge));
                	 adPlaceholder1.setVisibility(View.VISIBLE);
                 } 
                 if (closeButton != null)
                 {
                	 closeButton.setVisibility(View.VISIBLE);
                 }
                 v.setVisibility(View.VISIBLE);
         	}
        	});
		// The tap hides the gift and shows the splash animation. After 500 ms it shows the primary
		// interstitial, else the backup. If neither is loaded, the splash stays visible and the
		// gift stays hidden.
		giftIcon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	giftIcon.setVisibility(View.GONE);
            	giftSplash.setVisibility(View.VISIBLE);
            	new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            giftSplash.setVisibility(View.GONE);
                        } else {
                            if (adMobInterstitialBackup.isLoaded())
                            {
                            	adMobInterstitialBackup.show();
                                giftSplash.setVisibility(View.GONE);
                            }
                        }
                    }
                }, 500L);
            }
        });
		// A Facebook banner goes into bottom_ban. If it reports an error, or creating it throws,
		// the Google Mobile Ads banner declared in the layout as adView is loaded instead.
		try {
    		bannerAdView = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        	// Add the ad view to your activity layout
        	LinearLayout adContainer = (LinearLayout) findViewById(R.id.bottom_ban);
        	adContainer.addView(bannerAdView);
        	bannerAdView.setAdListener(new com.facebook.ads.AdListener() {
				
				@Override
				public void onLoggingImpression(Ad ad) {
					
				}
				
				@Override
				public void onError(Ad ad, AdError adError) {
					try {
			    		// Request an ad
			    		com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
			    		AdRequest adRequest = new AdRequest.Builder()
			    		.build();
			    		adView.loadAd(adRequest);
			    		}catch (Exception e){
			    			e.printStackTrace();
			    		}
				}
				
				@Override
				public void onAdLoaded(Ad ad) {
					
				}
				
				@Override
				public void onAdClicked(Ad ad) {
					
				}
			});
        	bannerAdView.loadAd();
    	}catch (Exception e){
    		e.printStackTrace();
    		try {
        		// Request an ad
        		com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
        		AdRequest adRequest = new AdRequest.Builder()
        		.build();
        		adView.loadAd(adRequest);
        		}catch (Exception ee){
        			ee.printStackTrace();
        		}
    	}
		// Must run before the listeners below. It binds settingsButton and the feature buttons,
		// opens prefs, resets the static lists, and sets firstRun and networkAvailable.
		loadSettingsAndLists();
		int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		// 1 = services missing, 2 = update required
		if (status == 1 || status == 2) {
			// Play services is checked at startup, and again by openActivityClass before each
			// screen opens.
			checkPlayServices();
		}
		checkLocationProviders();
		// On first run the service starts at once and three preferences are written. Each put is
		// committed separately, each commit writing synchronously.
		if (firstRun) {
			Intent intent = new Intent(this, ServiceLocation.class);
		    	startService(intent);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putBoolean("firsttime", false);
					edit.commit();
					edit.putBoolean("isserviceon", true);
					edit.commit();
					edit.putInt("time", 0);
					edit.commit();
				}
				// Read after the first-run block, so a first run sees the value just written,
				// true.
				serviceOn =  prefs.getBoolean("isserviceon", false);
				// On later runs the service is restarted only when the preference says it is on
				// and ServiceLocation.running is false.
				if (!ServiceLocation.running && !firstRun && serviceOn)
				{
					Intent intent = new Intent(this, ServiceLocation.class);
					startService(intent);
				}
		// Branches on the stored preference, not on serviceOn; a missing key counts as on. Stored
		// off: the icon changes to gpson, the preference is set to true, ServiceLocation starts
		// and GPS is checked. Stored on: selectedScreen becomes 0, so showInterstitialAd opens no
		// screen but may still show an ad, and the preference is set to false.
		settingsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (serviceOn){
					serviceOn = false;
				} else{
					serviceOn = true;
				}
				SharedPreferences.Editor edit = prefs.edit();
	            if (!prefs.getBoolean("isserviceon", true))
	            {
	              try
	              {
	                savedTime = prefs.getInt("time", 0);
	                settingsButton.setImageResource(R.drawable.gpson);
	                edit.putBoolean("isserviceon", true);
	                edit.commit();
	                Intent serviceIntent = new Intent(LocationTrackerHome1.this, ServiceLocation.class);
	                startService(serviceIntent);
	                // Only GPS is checked here, so a user relying on network location still sees
	                // the GPS prompt.
	                checkGpsEnabled();
	                Toast.makeText(getBaseContext(), "Location Updates are ON", Toast.LENGTH_SHORT).show();
	              }
	              catch (Exception e)
	              {
	            	  
	              }
	            }
	              else
	              {
	            	
	            	  selectedScreen = 0;
	            	  showInterstitialAd();
	            	  
	                try
	                {
	                  savedTime = prefs.getInt("time", 0);
	                  settingsButton.setImageResource(R.drawable.gpsoff);
	                  edit.putBoolean("isserviceon", false);
	                  edit.commit();
	                  // Clearing ServiceLocation.running is the only stop step taken here. No
	                  // stopService call is made.
	                  ServiceLocation.running = false;
	                  Toast.makeText(getBaseContext(), "Location Updates are OFF", Toast.LENGTH_SHORT).show();
	                }
	                catch (Exception e)
	                {
	                	
	                }
	              } 
			}
		});
		
		// Code 1 opens LocationHistory through showInterstitialAd.
		locationHistoryButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 1;
         		showInterstitialAd();
			}
		});
		
		// Online, the first tile opens topApps index 0. Offline, or when get throws because the
		// filtered list is shorter, it opens a fixed package. openOrStoreApp launches an installed
		// app or opens its store page otherwise. The next five tiles repeat this with indexes 1 to
		// 5.
		recApp1.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(0).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.callernameannouncer");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.callernameannouncer");
        } 
      }
 });
// Index 1 of topApps, with its own fixed fallback package.
recApp2.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(1).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.gpsroutefinder");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.gpsroutefinder");
        } 
      }
 });
	// Index 2 of topApps, with its own fixed fallback package.
	recApp3.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(2).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.flowerphotoframes");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.flowerphotoframes");
        } 
      }
 });
	// Index 3 of topApps, with its own fixed fallback package.
	recApp4.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(3).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.fingerprintbloodpressureprank");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.fingerprintbloodpressureprank");
        } 
      }
 });
	// Index 4 of topApps, with its own fixed fallback package.
	recApp5.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(4).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.callerlocation");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.callerlocation");
        } 
      }
 });
	// Index 5 of topApps, with its own fixed fallback package.
	recApp6.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(5).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.fakemoneyscannerprank");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.fakemoneyscannerprank");
        } 
      }
 });
	// The second row, recLay1 to recLay6, uses topApps indexes 6 to 11, in the same order
	// populateRecommendedApps fills recAppName1 to recAppName6.
	recLay1.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(6).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.flashlight");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.flashlight");
        } 
      }
 });
	// Index 7 of topApps, with its own fixed fallback package.
	recLay2.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(7).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.fingerbodytemperatureprank");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.fingerbodytemperatureprank");
        } 
      }
 });
	// Index 8 of topApps, with its own fixed fallback package.
	recLay3.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(8).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.mobile.caller.number.locator");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.mobile.caller.number.locator");
        } 
      }
 });
	// Index 9 of topApps, with its own fixed fallback package.
	recLay4.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(9).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.fingerprintlockscreen");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.fingerprintlockscreen");
        } 
      }
 });
	// Index 10 of topApps, with its own fixed fallback package.
	recLay5.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(10).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.waterfallphotoframes");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.waterfallphotoframes");
        } 
      }
 });
	// Index 11 of topApps, with its own fixed fallback package.
	recLay6.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          if (networkAvailable) {
              openOrStoreApp(topApps.get(11).getPackageName());
            } else {
              openOrStoreApp("com.onexsoftech.policesuitphotoframes");
            }
        }
        catch (Exception e)
        {
        	openOrStoreApp("com.onexsoftech.policesuitphotoframes");
        } 
      }
 });
	// Opens a store search by publisher. When no app handles the market scheme, the
	// ActivityNotFoundException is swallowed and the tap does nothing.
	newMoreApps.setOnClickListener(new View.OnClickListener()
  {
      public void onClick(View v)
      {
        try
        {
          Intent intent = new Intent(Intent.ACTION_VIEW, 
            Uri.parse(String.format("market://search?q=pub:Example+Apps")));
          startActivity(intent);
        }
        catch (Exception e) {}
      }
    });
	
	// The same publisher search as newMoreApps, from the second tile row.
	recNewMoreApps.setOnClickListener(new View.OnClickListener()
	  {
	      public void onClick(View v)
	      {
	        try
	        {
	          Intent intent = new Intent(Intent.ACTION_VIEW, 
	            Uri.parse(String.format("market://search?q=pub:Example+Apps")));
	          startActivity(intent);
	        }
	        catch (Exception e) {}
	      }
	    });
		// A view holds one click listener, so this empty one is replaced by the moreAppsButton
		// listener set further down.
		moreAppsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		// Code 4 opens DistanceActivity through showInterstitialAd.
		findRouteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 4;
         		showInterstitialAd();
			}
		});
		
		// Code 5 opens MapActivtiy through showInterstitialAd.
		addressSearchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 5;
         		showInterstitialAd();
			}
		});
		// Code 3 opens CurrentLocation through showInterstitialAd.
		currentLocationButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 3;
         		showInterstitialAd();  	
			}
		});
		
		// Traffic (code 6) and directions (code 7) call openScreen directly, so no interstitial
		// follows them.
		trafficFinderButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 6;
         		openScreen(selectedScreen);
			}
		});
		directionsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 7;
         		openScreen(selectedScreen);
			}
		});
		// Code 8 opens CompassMainActivity through showInterstitialAd.
		serviceOnButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 8;
         		showInterstitialAd();
			}
		});
		// Code 9 picks a settings activity by OS release and skips the interstitial.
		moreAppsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedScreen = 9;
         		openScreen(selectedScreen);
			}
		});
		// With a network, the remote app list is fetched and applied. Without one, a two-second
		// wait leads to the full-screen promo, whose extras are null unless an earlier instance
		// set them.
		if (networkAvailable) {
			new LoadAppsTask().execute();
		} else {
			new SplashTask().execute();
		}
	}
   
   /**
    * Fills an ad_app_install view: headline, call-to-action with a fixed background, and icon. It
    * then shows either the media view for video or the first image, never both. setNativeAd is
    * called last, after every asset view is registered.
    */
   private void populateInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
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

	    ((TextView)adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
	    ((Button)adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
	    ((Button)adView.getCallToActionView()).setBackgroundResource(R.drawable.abc_ab_stacked_transparent_dark_holo);
	    ((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

	    MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
	    ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

	    // Exactly one of the media view or the image view stays visible; the other is set to GONE.
	    if(vc.hasVideoContent()) {
	        adView.setMediaView(mediaView);
	        mainImageView.setVisibility(View.GONE);
	    } else {
	        adView.setImageView(mainImageView);
	        mediaView.setVisibility(View.GONE);
	        // Without video content, the first image is shown if the ad has one.
	        if (!nativeAppInstallAd.getImages().isEmpty()) {
	            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
	        }
	    }

	    adView.setNativeAd(nativeAppInstallAd);
	}

   /**
    * Runs when the Facebook native ad errors. It requests a Google Mobile Ads install ad with
    * video starting muted and puts it in fl_adplaceholder. If that fails, loadFallbackInstallAd
    * tries another unit for the same placeholder.
    */
   private void loadNativeInstallAdFallback() {

	    AdLoader.Builder builder = new AdLoader.Builder(this,"ADMOB_NATIVE_UNIT_ID");
	    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
	        @Override
	        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
	            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
	            NativeAppInstallAdView adView
	                    = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
	            populateInstallAd(nativeAppInstallAd, adView);
	            // Clearing first means a later load replaces the placeholder's ad instead of
	            // adding a second one.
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

	    AdLoader adLoader = builder.withAdListener(new AdListener() {
	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        	loadFallbackInstallAd();
	        }
	    }).build();

	    adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	 
	   }

 /**
  * Inflates native_ad_layout into native_ad_container and requests a Facebook native ad. On
  * success the listener fills title, call-to-action, icon and media. On error the container is
  * hidden and the Google Mobile Ads install fallback is requested.
  */
 private void loadFacebookNativeAd()
 {
   this.nativeAdContainer = ((LinearLayout)findViewById(R.id.native_ad_container));
   this.nativeAdView = ((LinearLayout)LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, this.nativeAdContainer, false));
   this.nativeAdContainer.addView(this.nativeAdView);
   this.nativeAd = new NativeAd(getApplicationContext(), "FB_NATIVE_PLACEMENT_ID");
   this.nativeAd.setAdListener(new com.facebook.ads.AdListener() {


	@Override
	public void onError(Ad ad, AdError error) {
	   nativeAdContainer.setVisibility(View.GONE);
		loadNativeInstallAdFallback();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// If adfblay cannot be shown, the ad's view registration is cleared. The binding below
		// still runs either way.
		try
        {
			fbAdLayout = (RelativeLayout)findViewById(R.id.adfblay);
			fbAdLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
        	e.printStackTrace();
          LocationTrackerHome1.this.nativeAd.unregisterView();
        }
		
		ImageView nativeAdIcon = (ImageView)LocationTrackerHome1.this.nativeAdView.findViewById(R.id.native_ad_icon);
	     TextView nativeAdTitle = (TextView)LocationTrackerHome1.this.nativeAdView.findViewById(R.id.native_ad_title);
	     com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView)LocationTrackerHome1.this.nativeAdView.findViewById(R.id.native_ad_media);
	     Button nativeAdCallToAction = (Button)LocationTrackerHome1.this.nativeAdView.findViewById(R.id.native_ad_call_to_action);

	     nativeAdTitle.setText(LocationTrackerHome1.this.nativeAd.getAdTitle());
	     nativeAdCallToAction.setText(LocationTrackerHome1.this.nativeAd.getAdCallToAction());

	     // The icon is downloaded by the ads library and set on the view when it arrives.
	     NativeAd.downloadAndDisplayImage(LocationTrackerHome1.this.nativeAd.getAdIcon(), nativeAdIcon);

	     nativeAdMedia.setNativeAd(LocationTrackerHome1.this.nativeAd);

	     LinearLayout adChoicesContainer = (LinearLayout)LocationTrackerHome1.this.findViewById(R.id.ad_choices_container);
	     AdChoicesView adChoicesView = new AdChoicesView(LocationTrackerHome1.this.getApplicationContext(), LocationTrackerHome1.this.nativeAd, true);
	     // One AdChoices view is added on each successful load of this ad.
	     adChoicesContainer.addView(adChoicesView);

	     List<View> clickableViews = new ArrayList<View>();
	     clickableViews.add(nativeAdMedia);
	     clickableViews.add(nativeAdCallToAction);

	     // The whole container is registered, but only the media view and the button in the list
	     // respond to clicks.
	     LocationTrackerHome1.this.nativeAd.registerViewForInteraction(LocationTrackerHome1.this.nativeAdContainer, clickableViews);
	}

	@Override
	public void onAdClicked(Ad ad) {
		
		
		
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		
	}
 });
   this.nativeAd.loadAd();
 }
 
 /**
  * Checks Play services before each screen opens. Statuses 1 and 2 show the dialog instead of the
  * activity; any other status starts it.
  */
 public void openActivityClass(Class activityClass) {
	 	int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(
				 LocationTrackerHome1.this);
		 if (status == 1 || status == 2) {
			checkPlayServices();
		} else {
		   startActivity(new Intent(getApplicationContext(), activityClass));
		}
	}


	/**
	 * Binds the tile images, tile layouts, name views and download icons from gps_main. It must
	 * run before setupMarquee, the click listeners and populateRecommendedApps, all of which use
	 * these fields.
	 */
	public void bindViews() {


		    newApp1 = (ImageView) findViewById(R.id.newapp1);
			 newApp2 = (ImageView) findViewById(R.id.newapp2);
			 newApp3 = (ImageView) findViewById(R.id.newapp3);
			 newApp4 = (ImageView) findViewById(R.id.newapp4);
			 newApp5 = (ImageView) findViewById(R.id.newapp5);
			 newApp6 = (ImageView) findViewById(R.id.newapp6);
			 newMoreApps = (ImageView) findViewById(R.id.newmoreapps);
			 recApp1 = (RelativeLayout ) findViewById(R.id.recApp1);		
			 recApp2 = (RelativeLayout ) findViewById(R.id.recApp2);				
			 recApp3 = (RelativeLayout ) findViewById(R.id.recApp3);					
			 recApp4 = (RelativeLayout ) findViewById(R.id.recApp4);						
			 recApp5 = (RelativeLayout ) findViewById(R.id.recApp5);							
			 recApp6 = (RelativeLayout ) findViewById(R.id.recApp6);								
			 recLay1 = (RelativeLayout ) findViewById(R.id.reclay1);	
			 recLay2 = (RelativeLayout ) findViewById(R.id.reclay2);					
			 recLay3 = (RelativeLayout ) findViewById(R.id.reclay3);
			 recLay4 = (RelativeLayout ) findViewById(R.id.reclay4);
			 recLay5 = (RelativeLayout ) findViewById(R.id.reclay5);
			 recLay6 = (RelativeLayout ) findViewById(R.id.reclay6);			 
			 recNewApp1 = (ImageView) findViewById(R.id.recnewapp1);
			 recNewApp2 = (ImageView) findViewById(R.id.recnewapp2);
			 recNewApp3 = (ImageView) findViewById(R.id.recnewapp3);
			 recNewApp4 = (ImageView) findViewById(R.id.recnewapp4);
			 recNewApp5 = (ImageView) findViewById(R.id.recnewapp5);
			 recNewApp6 = (ImageView) findViewById(R.id.recnewapp6);
			 recNewMoreApps = (ImageView) findViewById(R.id.recnewmoreapps);
			 appName1 = (TextView) findViewById(R.id.appname1);	
			 appName2 = (TextView) findViewById(R.id.appname2);	
			 appName3 = (TextView) findViewById(R.id.appname3);	
			 appName4 = (TextView) findViewById(R.id.appname4);	
			 appName5 = (TextView) findViewById(R.id.appname5);	
			 appName6 = (TextView) findViewById(R.id.appname6);		
			 recAppName1 = (TextView) findViewById(R.id.recappname1);	
			 recAppName2 = (TextView) findViewById(R.id.recappname2);	
			 recAppName3 = (TextView) findViewById(R.id.recappname3);	
			 recAppName4 = (TextView) findViewById(R.id.recappname4);	
			 recAppName5 = (TextView) findViewById(R.id.recappname5);	
			 recAppName6 = (TextView) findViewById(R.id.recappname6);
			 recDownload1 = (ImageView)findViewById(R.id.recdownload1);			 		
			 recDownload2 = (ImageView)findViewById(R.id.recdownload2);
			 recDownload3 = (ImageView)findViewById(R.id.recdownload3);
			 recDownload4 = (ImageView)findViewById(R.id.recdownload4);
			 recDownload5 = (ImageView)findViewById(R.id.recdownload5);
			 recDownload6 = (ImageView)findViewById(R.id.recdownload6);
	}

	
 /**
  * Marquee scrolling needs single-line text, MARQUEE ellipsizing and the selected state. The
  * repeat limit makes the text scroll 10 times and then stop.
  */
 public void enableMarquee(TextView textView)
 {
 textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
 textView.setSelected(true);
 textView.setSingleLine(true);
 textView.setMarqueeRepeatLimit(10);
}
	/**
	 * Applies the marquee to all twelve tile name views bound by bindViews.
	 */
	public void setupMarquee() {		
	enableMarquee(appName1);
	enableMarquee(appName2);
	enableMarquee(appName3);
	enableMarquee(appName4);
	enableMarquee(appName5);
	enableMarquee(appName6);
	enableMarquee(recAppName1);
	enableMarquee(recAppName2);
	enableMarquee(recAppName3);
	enableMarquee(recAppName4);
	enableMarquee(recAppName5);
	enableMarquee(recAppName6);
	} 
		/**
		 * Reads topApps indexes 0 to 11. A shorter list throws, and applyLoadedApps catches it, so
		 * the tiles past its end keep their offline targets.
		 */
		public void populateRecommendedApps()  {
		   appName1.setText(topApps.get(0).getName());
		   appName2.setText(topApps.get(1).getName());
		   appName3.setText(topApps.get(2).getName());
		   appName4.setText(topApps.get(3).getName());
		   appName5.setText(topApps.get(4).getName());
		   appName6.setText(topApps.get(5).getName());
		   recAppName1.setText(topApps.get(6).getName());
		   recAppName2.setText(topApps.get(7).getName());
		   recAppName3.setText(topApps.get(8).getName());
		  
		   // Picasso loads each image asynchronously. Binding a new request to a view cancels any
		   // earlier request for that same view.
		   Picasso.with(getApplicationContext()).load(topApps.get(0).getImage()).into(newApp1);
		   Picasso.with(getApplicationContext()).load(topApps.get(1).getImage()).into(newApp2);
		   Picasso.with(getApplicationContext()).load(topApps.get(2).getImage()).into(newApp3);
		   Picasso.with(getApplicationContext()).load(topApps.get(3).getImage()).into(newApp4);
		   Picasso.with(getApplicationContext()).load(topApps.get(4).getImage()).into(newApp5);
		   Picasso.with(getApplicationContext()).load(topApps.get(5).getImage()).into(newApp6);
		   Picasso.with(getApplicationContext()).load(topApps.get(6).getImage()).into(recNewApp1);
		   Picasso.with(getApplicationContext()).load(topApps.get(7).getImage()).into(recNewApp2);
		   Picasso.with(getApplicationContext()).load(topApps.get(8).getImage()).into(recNewApp3);
		   Picasso.with(getApplicationContext()).load(topApps.get(9).getImage()).into(recNewApp4);
		   Picasso.with(getApplicationContext()).load(topApps.get(10).getImage()).into(recNewApp5);
		   Picasso.with(getApplicationContext()).load(topApps.get(11).getImage()).into(recNewApp6);
		   // These three names are set only after all twelve image loads. A list of exactly 10
		   // items throws at index 10, so recNewApp4 still gets its image while recAppName4 keeps
		   // its layout text.
		   recAppName4.setText(topApps.get(9).getName());
		   recAppName5.setText(topApps.get(10).getName());
		   recAppName6.setText(topApps.get(11).getName());
}
	/**
	 * A package with no launcher entry yields a null intent, and then nothing starts.
	 */
	public void launchApp(String packageName) {
		Intent appStarter = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
	    if (appStarter != null)
	    {
	    	startActivity(appStarter);
	    }
	 }
	 /**
	  * AppFilter decides whether the package is installed: installed apps are launched, others
	  * open their store page.
	  */
	 public void openOrStoreApp(String packageName) {
        if (AppFilter.isInstalled(packageName,getApplicationContext()))
          launchApp(packageName);
        else
          openStorePage(packageName);
	}
	 /**
	  * Besides binding buttons, this replaces the static collections with empty ones on each
	  * instance. Lists left by a previous instance are dropped before LoadAppsTask refills them.
	  */
	 public void loadSettingsAndLists() {
			settingsButton = (ImageView) findViewById(R.id.settings);
			prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
			// A missing "firsttime" key means the app has not yet completed a first run.
			firstRun = prefs.getBoolean("firsttime", true);
			savedTime =  prefs.getInt("time", 0);
			appsByName = new HashMap<String, AppItem>();
			appCategories = new ArrayList<AppCategory>();
			topApps = new ArrayList<AppItem> ();
			fullScreenApps = new ArrayList<AppItem> ();
			fullApps = new ArrayList<AppItem> ();
			serviceOnButton = (ImageView)findViewById(R.id.serviceon);
			locationHistoryButton = (ImageView)findViewById(R.id.locationhistory);
			moreAppsButton = (ImageView)findViewById(R.id.moreapps);
			findRouteButton =  (ImageView)findViewById(R.id.findroute);
			addressSearchButton =  (ImageView)findViewById(R.id.addresssearch);
			currentLocationButton =  (ImageView)findViewById(R.id.currentlocation);
			trafficFinderButton =  (ImageView)findViewById(R.id.trafficfinder);
			directionsButton  =  (ImageView)findViewById(R.id.directions);
			// Checked once per onCreate. Later clicks use this value even if connectivity changes.
			networkAvailable =  AppFilter.isNetworkAvailable(getApplicationContext());
		}
	 public void openStorePage(String packageName) {
			Intent marketLink = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", packageName)));
			marketLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLink);
		}
	 /**
	  * finish only schedules the close, so the activity can still start the rating screen (when
	  * isRated is not set) or the full-screen promo (once it is). The overlay flag is cleared when
	  * the overlay was open.
	  */
	 @Override
	 public void onBackPressed() {
			finish();
			if (!prefs.getBoolean("isRated", false)) {
				startActivity(new Intent(this, RateMe.class));	
			} else {
				showFullScreenAd();
			}
			if (adOverlayShown && adLayout != null){
			adLayout.setVisibility(View.GONE);	
			adOverlayShown = false;
			}
			finish();
		}
	 /**
	  * Unlike checkLocationProviders, only the GPS provider counts here, and a fresh manager is
	  * fetched on each call.
	  */
	 public  void checkGpsEnabled() {

			gpsManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
			 if (!gpsManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
			    {
				 showGpsDisabledDialog();
			     
			    }
			}
	 /**
	  * Any exception while building or showing the dialog is swallowed, so the prompt is simply
	  * skipped.
	  */
	 private void showGpsDisabledDialog() {
			try {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setTitle("Enable GPS");
				alertDialog.setMessage("GPS is disabled in your device.\nThis App will track your location using Mobile Network/GPS/Wifi Connection.and also works without GPS connection.\nTo find exact locations Please enable GPS in your device.");
				alertDialog.setPositiveButton("Goto Settings",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(
										android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								startActivity(intent);
							}
						});

				alertDialog.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
				alertDialog.show();
			} catch (Exception ex) {
			}
		}
	 /**
	  * Shows a dialog only for status 1 or 2 and returns true in those cases. For any other status
	  * the unused builder is dropped and false is returned. The button opens the store listing
	  * through the market scheme and falls back to the web store page when that throws.
	  */
	 public boolean checkPlayServices() {
	        boolean error = false;
	        try {
	        	int result = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
	            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

	            alertDialog.setTitle("Get Google Play services");
	            String message = null;
	            String title = null;
	            if (result == 1) {
	                message = "To view the Maps in your device Google Play services required, which are missing from your phone.";
	                title = "Download Google Play Services";
	                error = true;
	            } else if (result == 2) {
	                message = "This app won't run unless you update Google Play services.";
	                title = "Update";
	                error = true;
	            }
	            alertDialog.setMessage(message);
	            alertDialog.setNeutralButton(title,
	                    new DialogInterface.OnClickListener() {

	                        @Override
	                        public void onClick(DialogInterface dialog, int which) {
	                            try {
	                                Intent marketLink = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.google.android.gms")));
	                                startActivity(marketLink);
	                            }
	                            catch (Exception ex) {
	                                Intent marketLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
	                                startActivity(marketLink);
	                            }
	                        }
	                    });
	            if (error) alertDialog.show();
	        } catch (Exception ex) {

	        }
	        return error;
	    }
	@Override
	public void onInterstitialDisplayed(Ad ad) {
			
		}
	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}
	@Override
	public void onError(Ad ad, AdError adError) {
		// Clearing the flag makes showInterstitialAd skip the Facebook interstitial and fall
		// through to the full-screen promo.
		fbInterstitialLoaded = false;
	}


	@Override
	public void onAdLoaded(Ad ad) {
	   // Set when the ad is ready. showInterstitialAd reads it after both Google Mobile Ads
	   // interstitials are found not loaded.
	   fbInterstitialLoaded = true;
	}
	@Override
	public void onAdClicked(Ad ad) {
		
	}
	@Override
	public void onLoggingImpression(Ad ad) {
		
	}
	 /**
	  * Creates the Facebook interstitial with this activity as its listener, so the callbacks
	  * above track its state.
	  */
	 private void loadFacebookInterstitial()
	 {
		 fbInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "FB_INTERSTITIAL_PLACEMENT_ID");
		     // Set the listener to use the callbacks below
		     fbInterstitial.setAdListener(this);
		     // Initiate the request to load the ad.
		     fbInterstitial.loadAd();
	 }
	/**
	 * Starts FullScreenAd with the current promo extras, which may be null. Setting the guard
	 * after startActivity means a launch that throws leaves it false, so a later call can try
	 * again.
	 */
	public void showFullScreenAd() {
		if (!fullScreenShown)
        {
			try{
          startActivity(new Intent(this, FullScreenAd.class).putExtra(FullScreenAd.EXTRA_BANNER, promoBanner)
                  .putExtra(FullScreenAd.EXTRA_PACKAGE, promoPackage));
          fullScreenShown = true;
			}
			catch(Exception ex)
			{}
        }
		
	}
 /**
  * Every listed key must be present with the right type. A missing key throws JSONException, which
  * rethrow passes on unchecked, so LoadAppsTask's loop stops at that item and keeps the items
  * already added.
  */
 public  AppItem parseAppItem(int index, JSONArray items) {
		try {
        JSONObject item = items.getJSONObject(index);
        AppItem appItem = new AppItem();
        appItem.setName(item.getString("name"));
        appItem.setBanner(item.getString("banner"));
        appItem.setCategory(item.getString("category"));
        appItem.setApp(item.getString("app"));
        appItem.setDesc(item.getString("desc"));
        appItem.setDownloads(item.getString("downloads"));
        appItem.setId(item.getString("id"));
        appItem.setImage(item.getString("image"));
        appItem.setWeb(item.getBoolean("is_web"));
        appItem.setOrder(item.getInt("order"));
        appItem.setPackageName(item.getString("package_name"));
        appItem.setRating(item.getString("rating"));
        appItem.setTrackingUrl(item.getString("tracking_url"));
        appItem.setUrl(item.getString("url"));
        return appItem;
		}catch(Throwable e) {
		// rethrow's type parameter is inferred as RuntimeException here, so no throws clause is
		// needed, yet the original checked exception propagates unchanged.
		throw rethrow(e);
		}
      }
	 /**
	  * Waits two seconds on a background thread, then shows the full-screen promo on the main
	  * thread in onPostExecute.
	  */
	 private class SplashTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
			}

			@Override
			protected Void doInBackground(Void... params) {

				try
	        	{
	          Thread.sleep(2000);
	        	}
	        	catch (InterruptedException e)
	        	{
	          e.printStackTrace();
	        	}
	        	return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				this.onSplashFinished(result);
			}

			protected void onSplashFinished(Void result)
	        	{
				super.onPostExecute(result);
				showFullScreenAd();
	        	}
			}

	/**
	 * Shows the primary interstitial only if it is loaded; otherwise nothing happens.
	 */
	public void showAdMobInterstitial() {
		if (adMobInterstitial.isLoaded())
       {
         adMobInterstitial.show();
       }
		
	}
	/**
	 * The screen opens first and the ad is shown over it. The ad is chosen in order: primary,
	 * backup, then the Facebook interstitial, and otherwise the full-screen promo. Any exception,
	 * including one from openScreen, is printed and swallowed.
	 */
	public void showInterstitialAd() {
		try{
			openScreen(selectedScreen);
			if (adMobInterstitial.isLoaded()) {
				showAdMobInterstitial();
			} else if (adMobInterstitialBackup.isLoaded())
			{
				showBackupInterstitial();
			}
			else if (fbInterstitialLoaded)
			{
				fbInterstitial.show();
				// After a show, a new Facebook interstitial object is created and its load starts.
				fbInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "FB_INTERSTITIAL_PLACEMENT_ID");
				fbInterstitial.loadAd();
			}
			 else
			{
				showFullScreenAd();
			}
			}catch(Exception ex) {
				ex.printStackTrace();
			}
	}
	/**
	 * Maps codes 1 to 9 to destinations. 0 and any other value fall to default and open nothing.
	 */
	public void openScreen(int selectedScreen) {
		switch(selectedScreen) {
			case 1:
			openActivityClass(LocationHistory.class);
			break;
			case 2: 
			openActivityClass(Act1.class);
			break;
			case 3: 
			openActivityClass(CurrentLocation.class);
			break;
			case 4: 
			openActivityClass(DistanceActivity.class);
			break;
			case 5: 
			openActivityClass(MapActivtiy.class);
			break;
			case 6: 
			openActivityClass(TrafficActivity.class);
			break;
			case 7: 
			openActivityClass(RouteActivity.class);
			break;
			case 8: 
			openActivityClass(CompassMainActivity.class);
			break;
			case 9:
			// Drops "v" and "V", keeps at most three leading characters and parses them. "4.4.2"
			// gives "4.4", or 4.4; "12.1" gives "12.", or 12.0. Releases below 3 open Settings,
			// all others open Setting.
			String release = Build.VERSION.RELEASE.replace("v", "").replace("V", "");
			// short release strings such as "9" or "10" have fewer than three characters
			double version = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
	        if (version < 3){
    	    startActivity(new Intent(getApplicationContext(), Settings.class));
    	    } else {
    	    startActivity(new Intent(getApplicationContext(), Setting.class));
    	    }
			break;
			default:
			break;
		}
		}
	/**
	 * Shows the backup interstitial only if it is loaded.
	 */
	public void showBackupInterstitial() {
		if (adMobInterstitialBackup.isLoaded()) {
			adMobInterstitialBackup.show();
		} 
	}
	/**
	 * On load it finds fl_adplaceholder1 and close, binds the ad into ad_app_install2 and replaces
	 * the placeholder's content. On failure the tap target is hidden, so the overlay cannot be
	 * opened.
	 */
	private void loadAdMobInstallAd() {

	    AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_INSTALL_UNIT_ID");
	    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
	        @Override
	        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {

	            adPlaceholder1 = (FrameLayout) findViewById(R.id.fl_adplaceholder1);
	            closeButton = (ImageView) findViewById(R.id.close);
	            NativeAppInstallAdView adView
	                    = (NativeAppInstallAdView) getLayoutInflater()
	                    .inflate(R.layout.ad_app_install2, null);
	            closeButton.setOnClickListener(new View.OnClickListener() {
                	@Override
                    public void onClick(View view) {
						closeButton.setVisibility(View.GONE);
						view.setVisibility(View.GONE);
						adLayout.setVisibility(View.GONE);
                      	// Closing hides the button and the overlay, then requests a fresh install
                      	// ad. Each successful load installs a new close listener.
                      	loadAdMobInstallAd();
					}
	            });
	            populateInstallAdCard(nativeAppInstallAd, adView);
	            adPlaceholder1.removeAllViews();
	            adPlaceholder1.addView(adView);

	        }
	    });

	    AdListener adListener = new AdListener() {
	        @Override
	        public void onAdFailedToLoad(int errorCode) {

	        	try {
	        		swipeAdLayout.setVisibility(View.GONE);
	        		
	        	}
	        	catch (Exception e) {
	        		e.printStackTrace();
	        	}
	        }
	    };

	    AdLoader adLoader = builder.withAdListener(adListener).build();

	    adLoader.loadAd(new AdRequest.Builder().build());
	}
	/**
	 * Works like populateInstallAd without the button background. It also copies the icon into
	 * adIconView and shows smallAdView with a fixed drawable, forming the preview that
	 * swipeAdLayout reveals.
	 */
	private void populateInstallAdCard(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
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

	    ((TextView)adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
	    ((Button)adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
	    ((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
	    adIconView.setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
	    
	    Drawable drawable = getResources().getDrawable(R.drawable.abc_textfield_search_default_mtrl_alpha); 
	    smallAdView.setImageDrawable(drawable);
	    smallAdView.setVisibility(View.VISIBLE);
	    adIconView.setVisibility(View.VISIBLE);
	    MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
	    ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

	    if(vc.hasVideoContent()) {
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
	 * The last install-ad fallback for fl_adplaceholder. Its failure listener is empty, so the
	 * placeholder is left as it was.
	 */
	private void loadFallbackInstallAd() {

	    AdLoader.Builder builder = new AdLoader.Builder(this,"ADMOB_FALLBACK_NATIVE_UNIT_ID");
	    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
	        @Override
	        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
	            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
	            NativeAppInstallAdView adView
	                    = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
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

	    AdLoader adLoader = builder.withAdListener(new AdListener() {
	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        }
	    }).build();

	    adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
	/**
	 * Fetches the app list on a background thread and sorts categories by exact name. "TOP3" goes
	 * to topApps, "FULL SCREEN ADS" to fullScreenApps, "FULL" to fullApps, and every other name to
	 * appCategories and appsByName.
	 */
	private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			try {
            // A failed fetch is swallowed, leaving jsonText with its prior value for the parse
            // below.
            jsonText = JsonFetcher.fetch("https://apps.example/moreapps/all.json");
			} catch(Exception ex) {
			}
		try {
			allCategoriesJson = new JSONArray(jsonText);
			// Categories are handled in document order. An exception in any of them ends the whole
			// loop, and earlier categories keep what they added.
			for (int j = 0; j < allCategoriesJson.length(); j++) {
				AppCategory appCategory = new AppCategory();
				categoryApps = new ArrayList<AppItem>();
	        	categoryJson = allCategoriesJson.getJSONObject(j);
	        	categoryItems = categoryJson.getJSONArray("items");
	        	appCategory.setName(categoryJson.getString("name"));
	        	// Name matches are exact and case-sensitive; "top3" would be treated as an
	        	// ordinary category.
	        	if(categoryJson.getString("name").equals("TOP3"))
        	{
	        for (int x = 0; x < categoryItems.length(); x++) {
	        	AppItem appItem = parseAppItem(x, categoryItems);
	        	topApps.add(appItem);
		     }
	        AppFilter filter = new AppFilter();
	        // filterApps' returned list replaces topApps, so tile indexes refer to the filtered
	        // order.
	        topApps = filter.filterApps(topApps);
        	}
	        	else if(categoryJson.getString("name").equals("FULL SCREEN ADS")) {
		        for (int y = 0; y < categoryItems.length(); y++) {
		        	AppItem appItem = parseAppItem(y, categoryItems);
		        	fullScreenApps.add(appItem);
			     }
	        	}
	        	else if(categoryJson.getString("name").equals("FULL")) {
			        for (int y = 0; y < categoryItems.length(); y++) {
			        	AppItem appItem = parseAppItem(y, categoryItems);
			        	fullApps.add(appItem);
				     }
		        	}
	        	else {
		        for (int z = 0; z < categoryItems.length(); z++) {
		        	AppItem appItem = parseAppItem(z, categoryItems);
		        	categoryApps.add(appItem);      
		        	// Repeated puts under the same category name leave the category's last item as
		        	// its value.
		        	appsByName.put(categoryJson.getString("name"), appItem);
		         }
		        appCategory.setApps(categoryApps);
	        	appCategories.add(appCategory);
	        	}
			}
	        } catch (Exception e)
			{
	          Log.e("Error", e.getMessage());
	          e.printStackTrace();
			}
			return null;
		}
		

		
    /**
     * Runs on the main thread, so the tile views and the static promo fields are updated there.
     */
    @Override
    protected void onPostExecute(Void result) {
        this.applyLoadedApps(result);
    }

    /**
     * Errors from populateRecommendedApps are ignored. The promo is the first fullScreenApps entry
     * whose package is not installed: with A installed and B not, B is chosen and C is never
     * checked. With none found, the promo fields keep their earlier values.
     */
    protected void applyLoadedApps(Void result)
   {
    	try {
    		populateRecommendedApps();
    	} catch (Exception e) {
    	}
    	AppFilter filter = new AppFilter();
    	filter.filterApps(fullScreenApps);
    	for (int r = 0; r < fullScreenApps.size(); r++) {
    		if (!AppFilter.isInstalled(fullScreenApps.get(r).getPackageName(),getApplicationContext())) {
    			promoBanner = fullScreenApps.get(r).getBanner();
    			promoPackage = fullScreenApps.get(r).getPackageName();
    			break;
    		}
    	}
   }
	}
	/**
	 * A generic sneaky-throw helper. The unchecked cast lets a checked Throwable escape without a
	 * throws clause, and the declared return type lets callers write "throw rethrow(e)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw (T)e;
	}
	/**
	 * Created lazily by checkLocationProviders. checkGpsEnabled uses gpsManager instead.
	 */
	private LocationManager locationManager = null;

	/** flag for GPS status */
	boolean gpsEnabled = false;

	/** flag for network status */
	boolean networkEnabled = false;
	int unusedIndex = 1;
	/**
	 * Set from "firsttime" in loadSettingsAndLists. onCreate reads it to decide between the
	 * first-run setup and the restart check.
	 */
	Boolean firstRun = true;

	  
}
