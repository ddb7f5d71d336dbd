package com.lorsalix.mobilenumberlocator.json;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Offline more-apps tabs: one per app of banners.json, each an AppListFragment with that app at
 * the top and the apps of banners.json below.
 */
public class AppPagerAdapter extends FragmentPagerAdapter {

    ArrayList<AppInfo> apps;

    public AppPagerAdapter(FragmentManager fm, Bundle arg) {
        super(fm);
        apps = (ArrayList<AppInfo>) arg.getSerializable("appModel");
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("appModel", apps.get(position));
        args.putString("filename", "banners.json");
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return apps.get(position).getName();
    }
}
