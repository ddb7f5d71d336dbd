package com.lorsalix.mobilenumberlocator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lorsalix.mobilenumberlocator.gps.LocationTrackerHome1;
import com.tracker.locator.mobilenumber.R;

/**
 * The first page after Splash: it leads to the two hubs, the number locator and the GPS tracker.
 * As the hubs do, the hub is started first and the app-wide interstitial, when one has loaded, is
 * shown over it; interstitialShown then stays true.
 */
public class FirstPage extends AppCompatActivity {

    public static boolean interstitialShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_page);
        findViewById(R.id.numberlocator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHub(HomePage.class);
            }
        });
        findViewById(R.id.gpstracker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHub(LocationTrackerHome1.class);
            }
        });
    }

    void openHub(Class hub) {
        startActivity(new Intent(this, hub));
        Application app = (Application) getApplication();
        if (app.interstitialAd != null && app.isAdLoaded()) {
            app.showAd();
            interstitialShown = true;
            app.requestAd();
        }
    }
}
