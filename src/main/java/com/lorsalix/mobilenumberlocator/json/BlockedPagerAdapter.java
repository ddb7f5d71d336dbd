/*
 * Supplies a two-page pager: page 0 is a BlockNumbersFragment titled "Blocked Contacts", and page
 * 1 is a CallLogFragment titled "Blocked Call logs". getCount returns PAGE_COUNT, so the pager
 * only asks for those two positions; any other position yields null.
 */
package com.lorsalix.mobilenumberlocator.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorsalix.mobilenumberlocator.BlockNumbersFragment;
import com.lorsalix.mobilenumberlocator.CallLogFragment;

import java.util.Locale;

public class BlockedPagerAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 2;


    public BlockedPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * FragmentPagerAdapter calls this only when it does not already hold a fragment for the
     * position, and each call creates a new instance.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new BlockNumbersFragment();
                break;


            case 1:
                fragment = new CallLogFragment();
                break;


        }
        return fragment;
    }


    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    public CharSequence getPageTitle(int position) {
        Locale locale = Locale.getDefault();
        String title = null;

        switch (position) {
            case 0:
                title = "Blocked Contacts";
                break;


            case 1:
                title = "Blocked Call logs";
                break;


        }
        return title;
    }


}
