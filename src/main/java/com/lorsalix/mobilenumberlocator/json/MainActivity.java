/*
 * Runs the more-apps screen, a ViewPager with tabs filled either from the categories HomePage has
 * already loaded or from the bundled banners.json asset. onCreate uses HomePage.appCategories
 * through BannerPagerAdapter only when the network is available and that list is non-empty;
 * otherwise it falls back to loadApps and AppPagerAdapter. A SplashTask started in onCreate opens
 * the FullScreenAd activity after two seconds unless adShown is set. When
 * FirstPage.interstitialShown is set, the back key shows a nine-icon dialog built from
 * HomePage.moreApps, and the toolbar menu opens the Facebook page through getFacebookUrl.
 */
package com.lorsalix.mobilenumberlocator.json;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.lorsalix.mobilenumberlocator.FirstPage;
import com.lorsalix.mobilenumberlocator.FullScreenAd;
import com.lorsalix.mobilenumberlocator.HomePage;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {


    /**
     * Read by getFacebookUrl: the web URL serves both the facewebmodal link and the fallback,
     * while the id is used only for the older-app page link.
     */
    public static String facebookPageUrl = "https://www.facebook.com/ExampleDeveloper";
    public static String facebookPageId = "YOUR_FACEBOOK_PAGE_ID";
    ViewPager viewPager;
    TabLayout tabLayout;
    String bannersJson;
    ArrayList<AppInfo> appList;
    ArrayList<AppItem> banners;
    Toolbar toolbar;
    ArrayList<AppCategory> allCategories;
    ArrayList<AppCategory> selectedCategories;
    ImageView appIcon1;
    ImageView appIcon2;
    ImageView appIcon3;
    ImageView appIcon4;
    ImageView appIcon5;
    ImageView appIcon6;
    ImageView appIcon7;
    ImageView appIcon8;
    ImageView appIcon9;
    Button exitButton, cancelButton;
    /**
     * Set by showFullScreenAd once the ad activity has started; SplashTask checks it so the ad is
     * not started a second time.
     */
    public boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_moreapps);


        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        allCategories = new ArrayList<AppCategory>();
        selectedCategories = new ArrayList<AppCategory>();
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments.
        viewPager.setOffscreenPageLimit(3);
        appList = new ArrayList<AppInfo>();


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Hides the action bar title, so the toolbar shows only the home icon set below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Any exception from starting the task is ignored, so the screen still loads without the
        // ad.
        try {
            new SplashTask().execute();
        } catch (Exception e) {
        }

        toolbar.setNavigationIcon(R.drawable.home);

        if (AppFilter.isNetworkAvailable(getApplicationContext())) {

            // Uses the categories held in the static HomePage.appCategories; when that list is
            // empty, the bundled asset is used instead.
            if (HomePage.appCategories.size() > 0) {


                allCategories.addAll(HomePage.appCategories);

                // The "BANNERS" category holds the banner items and is not shown as a tab
                for (int i = 0; i < allCategories.size(); i++) {
                    // Every category needs a non-null name, because equals is called on it. If no
                    // category is named "BANNERS", banners stays null and null goes into the
                    // bundle.
                    if (allCategories.get(i).getName().equals("BANNERS")) {
                        banners = HomePage.appCategories.get(i).getApps();
                        allCategories.remove(i);


                    }

                }

                // Each pass consumes the first name in the order and takes the first category with
                // exactly that name, if any. So selectedCategories follows getCategoryOrder, and a
                // category whose name is not in that order gets no tab.
                ArrayList<String> remainingCategories = new AppFilter().getCategoryOrder();

                // Arrange the categories in the expected order
                while (remainingCategories.size() != 0) {

                    // With the order [A, B, C] and the categories [C, A], the passes pick A, find
                    // no B, then pick C, which gives [A, C].
                    for (int i = 0; i < allCategories.size(); i++) {

                        if (allCategories.get(i).getName().equals(remainingCategories.get(0))) {

                            selectedCategories.add(allCategories.get(i));
                            break;

                        }


                    }
                    // Dropping the head after each pass ends the loop after one pass per name in
                    // the order.
                    remainingCategories.remove(0);


                }


                Bundle bundle = new Bundle();
                // The key here is "Appmodel", while loadApps uses "appModel" in the bundle for the
                // other adapter.
                bundle.putSerializable("Appmodel", selectedCategories);
                bundle.putSerializable("banners", banners);

                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getSupportFragmentManager(), bundle);
                viewPager.setAdapter(bannerPagerAdapter);


                // Posted to the view's message queue, so the tabs are built after onCreate
                // returns, when the pager already has its adapter.
                tabLayout.post(new Runnable() {


                    @Override
                    public void run() {
                        tabLayout.setupWithViewPager(viewPager);
                    }
                });


            }
			
			else {

                loadApps();

            }
        } 
		
		else {

            // Without a network, the bundled asset is the only source.
            loadApps();
        }


    }

    /**
     * Fills appList from the "tools" array of the banners.json asset and shows it through
     * AppPagerAdapter under "appModel". A JSONException stops parsing, but entries read before it
     * are kept and shown.
     */
    private void loadApps() {

        bannersJson = AssetReader.loadJsonFromAsset(getApplicationContext(), "banners.json");

        try {

            JSONObject dataObject = new JSONObject(bannersJson);
            JSONArray appsArray = dataObject.getJSONArray("tools");

            for (int i = 0; i < appsArray.length(); i++) {
                JSONObject appObject;
                appObject = appsArray.getJSONObject(i);
                AppInfo appInfo = new AppInfo();

                appInfo.setName(appObject.getString("app_name"));
                appInfo.setCategory(appObject.getString("category"));
                appInfo.setDownloads(appObject.getString("app_downloads"));
                appInfo.setPackageName(appObject.getString("app_package"));
                appInfo.setRating(appObject.getString("app_rating"));
                appInfo.setIcon(appObject.getString("app_icon"));
                appList.add(appInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

        Bundle arg = new Bundle();
        // appList is an ArrayList of Serializable AppInfo, so it can be stored as a Serializable.
        arg.putSerializable("appModel", appList);
        AppPagerAdapter appPagerAdapter = new AppPagerAdapter(getSupportFragmentManager(), arg);
        viewPager.setAdapter(appPagerAdapter);


        tabLayout.post(new Runnable() {


            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_activity_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_settings:



			openFacebook(getApplicationContext());

                break;

            case android.R.id.home:
                // Calls the base back handling directly, so the toolbar home button leaves at once
                // and skips the dialog in this class's onBackPressed.
                super.onBackPressed();
                return true;

        }

        // Also reached after the settings item, so that case returns the base class's result.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Picks one of three URIs: a facewebmodal link when the installed Facebook app is at or above
     * the version code tested below, a page-id link for older versions, and the plain web URL when
     * the app is absent.
     */
    public String getFacebookUrl(Context context) {

        PackageManager packageManager = context.getPackageManager();

        try {
            // getPackageInfo throws NameNotFoundException when the app is not installed, and the
            // empty catch then lets control reach the web URL return.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;


            if (versionCode >= 3002850) {


                // open via facebook scheme
                return "fb://facewebmodal/f?href=" + facebookPageUrl;
            } else {

                // open normal facebook profile
                // for older versions
                return "fb://page/" + facebookPageId;
            }

        } catch (PackageManager.NameNotFoundException e) {
        }

        // Facebook not installed,
        // so open normal facebook profile
        return facebookPageUrl;

    }

    public void openFacebook(Context context) {

        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookUrl(context);

        facebookIntent.setData(Uri.parse(facebookUrl));

        // Uses this activity's own startActivity, so the context passed in only affects which URL
        // is chosen.
        startActivity(facebookIntent);

    }

    @Override
    public void onBackPressed() {
        // While FirstPage.interstitialShown is true, back opens the dialog instead of leaving, and
        // the dialog's exit button then becomes the way out.
        if (FirstPage.interstitialShown) {

            showMoreAppsDialog();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * adShown becomes true only when startActivity returns normally; if it throws, the exception
     * is ignored and adShown stays false.
     */
    public void showFullScreenAd() {

        try {
            startActivity(new Intent(this, FullScreenAd.class));
            adShown = true;

        } catch (Exception e) {

        }
    }

    public void showMoreAppsDialog() {

        // The dialog is built anew on each back press, and the icon fields are rebound to this
        // dialog's views.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.moreapps);
        // Neither back nor a touch outside closes the dialog, so it ends only through cancel or
        // exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        appIcon1 = (ImageView) dialog.findViewById(R.id.app1);
        appIcon2 = (ImageView) dialog.findViewById(R.id.app2);
        appIcon3 = (ImageView) dialog.findViewById(R.id.app3);
        appIcon4 = (ImageView) dialog.findViewById(R.id.app4);
        appIcon5 = (ImageView) dialog.findViewById(R.id.app5);
        appIcon6 = (ImageView) dialog.findViewById(R.id.app6);
        appIcon7 = (ImageView) dialog.findViewById(R.id.app7);
        appIcon8 = (ImageView) dialog.findViewById(R.id.app8);
        appIcon9 = (ImageView) dialog.findViewById(R.id.app9);

        cancelButton = (Button) dialog.findViewById(R.id.cancel);
        exitButton = (Button) dialog.findViewById(R.id.exit);

        if (HomePage.moreAppsLoaded) {

            // Images load only when at least nine entries exist, with indexes 0 to 8 matching
            // icons one to nine; otherwise no image is loaded here.
            if (HomePage.moreApps.size() >= 9) {
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(0).getImage()).into(appIcon1);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(1).getImage()).into(appIcon2);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(2).getImage()).into(appIcon3);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(3).getImage()).into(appIcon4);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(4).getImage()).into(appIcon5);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(5).getImage()).into(appIcon6);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(6).getImage()).into(appIcon7);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(7).getImage()).into(appIcon8);
                Picasso.with(getApplicationContext()).load(HomePage.moreApps.get(8).getImage()).into(appIcon9);
            }
        }

        // All nine icons share this single Animation instance and therefore its timing.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomin);

        appIcon1.setAnimation(animation);
        appIcon2.setAnimation(animation);
        appIcon3.setAnimation(animation);
        appIcon4.setAnimation(animation);
        appIcon5.setAnimation(animation);
        appIcon6.setAnimation(animation);
        appIcon7.setAnimation(animation);
        appIcon8.setAnimation(animation);
        appIcon9.setAnimation(animation);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the user to the launcher before killProcess ends this process; finish is
                // reached only if the process is still running.
                Intent intent = new Intent(Intent.ACTION_MAIN);

                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                try {
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {

                }
                MainActivity.this.finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Closes the dialog and leaves the user on this screen.
                dialog.dismiss();
            }
        });


        // Each icon opens the store page of the moreApps entry at the same index when the icons
        // above came from that list, or a fixed package otherwise.
        appIcon1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same test as the image loading above, so the store page that opens matches the
                // icon that was drawn.
                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(0).getPackageName());

                } else {
                    openMarket("com.example.callernameannouncer");
                }

            }
        });

        appIcon2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(1).getPackageName());

                } else {

                    openMarket("com.example.gpsroutefinder");
                }

            }
        });

        appIcon3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(2).getPackageName());
                } else {

                    openMarket("com.example.flowerphotoframes");
                }

            }
        });

        appIcon4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(3).getPackageName());
                } else {

                    openMarket("com.example.fingerprintbloodpressureprank");
                }

            }
        });


        appIcon5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(4).getPackageName());
                } else {

                    openMarket("com.example.callerlocation");
                }

            }
        });

        appIcon6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(5).getPackageName());
                } else {

                    openMarket("com.example.fakemoneyscannerprank");
                }

            }
        });

        appIcon7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(6).getPackageName());
                } else {

                    openMarket("com.example.flashlight");
                }
            }
        });

        appIcon8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(7).getPackageName());
                } else {

                    openMarket("com.example.fingerbodytemperatureprank");
                }

            }
        });

        appIcon9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (HomePage.moreAppsLoaded && HomePage.moreApps.size() >= 9) {

                    openMarket(HomePage.moreApps.get(8).getPackageName());
                } else {

                    openMarket("com.example.mobile.caller.number.locator");
                }

            }
        });


        // Shown only after every listener is attached.
        dialog.show();

	}


    /**
     * Builds the same market URI as AppListAdapter.openMarket, but starts it from this activity.
     */
    public void openMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("market://details?id=%1$s", packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    // Waits two seconds, then shows the full-screen ad if it has not been shown yet
	private class SplashTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... params) {

            try {

                // Runs on the background thread, so the two-second wait does not block the UI.
                Thread.sleep(2000);

            } catch (InterruptedException e) {
                // If the thread is interrupted, the wait ends early and the ad check still runs.
                e.printStackTrace();
            }


            return null;

        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // onPostExecute runs on the UI thread, so the ad activity is started from there, and
            // adShown guards against a second start.
            if (adShown == false) {

                showFullScreenAd();


            }

        }
    }
}
