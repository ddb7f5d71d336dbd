/*
 * Entry screen that records start-up values, starts several interstitial loads and, after a
 * consent step, moves on to FirstPage. onCreate parses the Android release into androidVersion,
 * writes "posi" from the saved position, and asks Application to create and request its app-wide
 * ad. It also loads one Facebook and two AdMob interstitials. On a first run, read from the
 * "moreapps" preferences, it waits for the lets-go button; on later runs it hides the consent
 * views and calls proceed at once. proceed shows a loading dialog, then after four seconds
 * finishes this activity and chooses which ad, if any, to show; the close listener of each AdMob
 * ad opens FirstPage.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorsalix.mobilenumberlocator.json.AppFilter;
import com.tracker.locator.mobilenumber.R;

import java.util.List;

public class Splash extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Set from packageInfo in the button, dialog and pre-Marshmallow paths before proceed; the
     * Marshmallow-and-later path calls proceed without setting it.
     */
    public static String packageName;
    List<String> permissionList;
    public static int permissionRequestCode = 1234;
    public static Boolean enabledFlag = false;
    PackageInfo packageInfo = null;
    static Boolean online;
    SharedPreferences moreAppsPrefs;
    SharedPreferences.Editor moreAppsEditor;
    boolean isFirstRun;
    static int savedPosition;
    /**
     * Static flag written by startAd's listener: true on load, false on failure.
     */
    static Boolean adLoaded = false;
    private boolean newDb;
    OperatorDatabase operatorDatabase;
    SharedPreferences myPrefs;
    SharedPreferences defaultPrefs;
    Button letsGoButton;
    TextView termsView, privacyView;
    ProgressDialog loadingDialog;
    private InterstitialAd startAd, fallbackAd;
    private com.facebook.ads.InterstitialAd fbAd;
    private Application app;
    /**
     * How long the loading dialog stays up before proceed's runnable navigates.
     */
    private final int delayMillis = 4000;
    /**
     * Holds the Facebook ad's last load result, set by this activity's listener methods.
     */
    boolean fbAdLoaded = false;
    public static double androidVersion;

    private void loadFacebookAd() {
        // Uses the application context and this activity as listener; its result only updates
        // fbAdLoaded.
        fbAd = new com.facebook.ads.InterstitialAd(getApplicationContext(),
                "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        fbAd.setAdListener(this);
        fbAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // For example, "7.1.2" becomes "7.1", which parses to 7.1, and "9" parses to 9.
            String ver = Build.VERSION.RELEASE;
            String finalVer = ver.replace("v", "").replace("V", "");
            finalVer = finalVer.substring(0, Math.min(3, finalVer.length()));
            // If any step fails, the catch leaves androidVersion unchanged, which is 0.0 in a
            // fresh process.
            androidVersion = Double.parseDouble(finalVer);
        } catch (Exception e) {

        }


        setContentView(R.layout.splash);
        try {
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            savedPosition = defaultPrefs.getInt("pos", 0);
            SharedPreferences.Editor prefsEditor = defaultPrefs.edit();
            // Writes "posi" as the saved "pos" plus one; with nothing saved, "posi" becomes 1.
            prefsEditor.putInt("posi", savedPosition + 1);
            prefsEditor.commit();
        } catch (Exception e) {

        }

        app = (Application) getApplication();
        // Requested here so the app-wide ad has proceed's four-second delay to load before
        // isAdLoaded is checked.
        app.createAd();
        app.requestAd();
        try {
            loadFacebookAd();
        } catch (Exception e) {

        }


        try {
            startAd = new InterstitialAd(Splash.this);
            startAd.setAdUnitId("YOUR_ADMOB_SPLASH_INTERSTITIAL_ID_1");
            AdRequest adRequest = new AdRequest.Builder().build();
            startAd.loadAd(adRequest);
        } catch (Exception e) {

        }
        // Closing this ad opens FirstPage; proceed shows it instead of starting FirstPage
        // directly, after this activity has finished.
        startAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Splash.this, FirstPage.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adLoaded = false;
            }
        });

        try {
            fallbackAd = new InterstitialAd(Splash.this);
            fallbackAd.setAdUnitId("YOUR_ADMOB_SPLASH_INTERSTITIAL_ID_2");
            AdRequest adRequest = new AdRequest.Builder().build();
            fallbackAd.loadAd(adRequest);
        } catch (Exception e) {

        }
        fallbackAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Each failed load of the fallback unit requests another at once, so it keeps
                // retrying while the splash waits.
                AdRequest adRequest = new AdRequest.Builder().build();
                fallbackAd.loadAd(adRequest);
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Splash.this, FirstPage.class);
                startActivity(intent);
            }
        });

        letsGoButton = (Button) findViewById(R.id.letsgo);

        privacyView = (TextView) findViewById(R.id.privacy);
        termsView = (TextView) findViewById(R.id.terms_and_conditions);
        moreAppsPrefs = getSharedPreferences("moreapps", Context.MODE_PRIVATE);
        // Stays true until the lets-go button stores false, so only the first launch waits for a
        // tap.
        isFirstRun = moreAppsPrefs.getBoolean("isFirst", true);


        try {
            myPrefs = getBaseContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            newDb = myPrefs.getBoolean("newdb", false);
            try {
                packageInfo = getPackageManager().
                        getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            online = isNetworkAvailable();
            operatorDatabase = new OperatorDatabase(this);


            letsGoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing "isFirst" before proceeding means the next launch skips the consent
                    // views and proceeds on its own.
                    moreAppsEditor = moreAppsPrefs.edit();
                    moreAppsEditor.putBoolean("isFirst", false);
                    moreAppsEditor.commit();
                    try {
                        // If packageInfo stayed null, this line throws, the catch skips proceed,
                        // and the user stays on this screen.
                        packageName = packageInfo.packageName;
                        proceed();
                    } catch (Exception e) {

                    }

                }
            });
            // A first run always takes the first branch and waits for the button. In the else
            // branch isFirstRun is always false, so only its second arm can run, and it differs
            // from the Marshmallow-and-later path only in setting packageName.
            if (Build.VERSION.SDK_INT >= 23 || isFirstRun) {
                // Marshmallow+ or first run
                if (isFirstRun) {

                } else {
                    letsGoButton.setVisibility(View.GONE);
                    termsView.setVisibility(View.GONE);
                    privacyView.setVisibility(View.GONE);
                    proceed();
                }
            } else {
                // Pre-Marshmallow
                if (isFirstRun) {

                } else {
                    letsGoButton.setVisibility(View.GONE);
                    termsView.setVisibility(View.GONE);
                    privacyView.setVisibility(View.GONE);
                    packageName = packageInfo.packageName;
                    proceed();
                }
            }
        } catch (Exception e) {

        }
        // Both link handlers are attached after the try, so they work even when the setup above
        // throws.
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showWebPage("http://www.developer.example/terms-and-conditions.html", "Terms and Conditions");
                } catch (Exception e) {

                }
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showWebPage("http://www.developer.example/privacy-policy.html", "Privacy Policy");
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Shows the page in a WebView inside an alert dialog; links followed in it load in the same
     * WebView because the client loads them itself and returns true.
     */
    public void showWebPage(String url, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(Splash.this);
        alert.setTitle(title);

        WebView wv = new WebView(Splash.this);
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        alert.setView(wv);
        alert.setNeutralButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        fbAdLoaded = false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        fbAdLoaded = true;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED, and false when
     * there is no ConnectivityManager, no list, or no connected entry.
     */
    public boolean isNetworkAvailable() {

        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        return connected;
                    }
                }
                return connected;
            }

        }
        return connected;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 1 is handled; any other code falls to default and does nothing.
            case 1: {

                int count = 0;
                // Grants are counted only when there is one result per requested permission; e.g.
                // three permissions answered GRANTED, DENIED, GRANTED give a count of 2, not 3, so
                // the denial dialog shows.
                if (grantResults.length == permissionList.size()) {
                    for (int i = 0; i < permissionList.size(); i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            count++;
                        }
                    }
                }

                if (count == permissionList.size()) {
                    proceed();
                } else {

                    showPermissionDenied();
                }


            }
            break;
            default:
                break;
        }
    }

    public void showPermissionDenied() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Splash.this);
        alert.setTitle("Sorry, Permissions Denied.");
        alert.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");
        alert.setCancelable(false);
        alert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // On a first run, OK only closes the dialog; otherwise it tries proceed again.
                if (isFirstRun) {

                } else {
                    try {
                        packageName = packageInfo.packageName;
                        proceed();
                    } catch (Exception e) {

                    }

                }

            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();

    }

    public void proceed() {
        showLoading();
        // The runnable runs on the thread that created this Handler, here the main thread, after
        // delayMillis.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                dismissLoading();
                // The activity is finished before any ad shows, so each path below must start
                // FirstPage itself, either directly or from an ad's close listener.
                Splash.this.finish();
                try {

                    if (AppFilter.shouldShowAds(getApplicationContext())) {
                        // Choice order: the app-wide ad, then startAd, then fallbackAd; if none
                        // has loaded, FirstPage opens at once, followed by FullScreenAd.
                        if (app.isAdLoaded()) {
                            app.showAd();
                            // Set after show, replacing any listener set earlier on that ad, so
                            // closing it opens FirstPage.
                            app.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(Splash.this, FirstPage.class);
                                    startActivity(i);
                                }
                            });

                        } else if (startAd.isLoaded()) {
                            startAd.show();

                        } else if (fallbackAd.isLoaded()) {
                            fallbackAd.show();
                        } else {
                            Intent i = new Intent(Splash.this, FirstPage.class);
                            startActivity(i);
                            openFullScreenAd();
                        }
                    } else {
                        Intent i = new Intent(Splash.this, FirstPage.class);
                        startActivity(i);
                        openFullScreenAd();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delayMillis);

    }

    public void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        loadingDialog.show();
    }

    public void openFullScreenAd() {
        try {
            Intent intent = new Intent(Splash.this, FullScreenAd.class);
            startActivity(intent);
            // HomePage's static flag is set only after startActivity has returned without
            // throwing.
            HomePage.fullScreenShown = true;
        } catch (Exception e) {

        }
    }

    public void dismissLoading() {
        // The field is nulled after dismissing, so a second call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
