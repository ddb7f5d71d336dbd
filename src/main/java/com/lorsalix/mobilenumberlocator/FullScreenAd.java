package com.lorsalix.mobilenumberlocator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tracker.locator.mobilenumber.R;

/**
 * Shows the full-screen banner of the hub that started it, HomePage's unless the extras hand in
 * another hub's; a tap on it opens its app's store page. With no banner loaded there is nothing
 * to show, and it closes at once.
 */
public final class FullScreenAd extends AppCompatActivity {

    public static final String EXTRA_BANNER = "banner";
    public static final String EXTRA_PACKAGE = "package";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean handedIn = getIntent().hasExtra(EXTRA_BANNER);
        String bannerUrl = handedIn ? getIntent().getStringExtra(EXTRA_BANNER) : HomePage.fullScreenBannerUrl;
        final String packageName = handedIn ? getIntent().getStringExtra(EXTRA_PACKAGE) : HomePage.fullScreenPackageName;
        if (bannerUrl == null) {
            finish();
            return;
        }
        setContentView(R.layout.full_screen_ad);
        ImageView banner = (ImageView) findViewById(R.id.fullscreen_banner);
        Picasso.with(this).load(bannerUrl).into(banner);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
                finish();
            }
        });
        findViewById(R.id.fullscreen_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
