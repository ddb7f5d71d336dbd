/*
 * Builds one CategoryFragment per category list taken from the Bundle and passes each only that
 * category's apps; the fragment turns them into a list of names, and a tap looks the app up by the
 * same position to open its store page.
 */
package com.lorsalix.mobilenumberlocator.json;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Online more-apps tabs: one per feed category (bundle key "Appmodel"), each listing the
 * category's apps; a tap opens the app's store page.
 */
public class BannerPagerAdapter extends FragmentPagerAdapter {

    ArrayList<AppCategory> categories;

    public BannerPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        // The key must match the one the caller used; with no value under it, getCount throws on
        // the null list.
        categories = (ArrayList<AppCategory>) bundle.getSerializable("Appmodel");
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("apps", categories.get(position).getApps());
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    /**
     * Static, with the default constructor, so FragmentManager can recreate it from its arguments
     * alone.
     */
    public static class CategoryFragment extends ListFragment {

        ArrayList<AppItem> apps;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            apps = (ArrayList<AppItem>) getArguments().getSerializable("apps");
            ArrayList<String> names = new ArrayList<String>();
            for (AppItem app : apps) {
                names.add(app.getName());
            }
            // The names keep the order of apps, so a tapped position indexes the same entry in
            // onListItemClick.
            setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
        }

        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            // The market scheme hands the package id to whichever store app handles that scheme.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + apps.get(position).getPackageName())));
        }
    }
}
