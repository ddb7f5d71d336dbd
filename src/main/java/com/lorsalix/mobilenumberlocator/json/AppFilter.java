package com.lorsalix.mobilenumberlocator.json;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorsalix.mobilenumberlocator.HomePage;

import java.util.ArrayList;

/**
 * Checks for the more-apps screens: network, installed packages, and which feed entries to show.
 */
public class AppFilter {

    /** Ads can only load over a network. */
    public static boolean shouldShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Keeps the store apps: every caller opens the entries by package name. */
    public ArrayList<AppItem> filterApps(ArrayList<AppItem> apps) {
        ArrayList<AppItem> storeApps = new ArrayList<AppItem>();
        for (AppItem app : apps) {
            if (!app.isWeb()) {
                storeApps.add(app);
            }
        }
        return storeApps;
    }

    /** The tab order: the feed's categories as they came, without "BANNERS". */
    public ArrayList<String> getCategoryOrder() {
        ArrayList<String> order = new ArrayList<String>();
        for (AppCategory category : HomePage.appCategories) {
            if (!category.getName().equals("BANNERS")) {
                order.add(category.getName());
            }
        }
        return order;
    }
}
