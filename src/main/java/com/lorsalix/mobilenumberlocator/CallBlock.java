/*
 * Fills the pager from the layout with a BlockedPagerAdapter, which is given this activity's
 * support fragment manager.
 */
package com.lorsalix.mobilenumberlocator;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.lorsalix.mobilenumberlocator.json.BlockedPagerAdapter;
import com.tracker.locator.mobilenumber.R;

/**
 * Call blocking: the "Blocked Contacts" and "Blocked Call logs" tabs of BlockedPagerAdapter.
 */
public class CallBlock extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, or the pager lookup returns null and
        // setAdapter throws.
        setContentView(R.layout.activity_call_block);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new BlockedPagerAdapter(getSupportFragmentManager()));
    }
}
