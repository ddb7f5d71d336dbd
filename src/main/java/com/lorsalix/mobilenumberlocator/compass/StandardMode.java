package com.lorsalix.mobilenumberlocator.compass;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tracker.locator.mobilenumber.R;

/**
 * Plain compass screen that shows the heading as a number and as a counter-rotated dial image.
 */
public class StandardMode extends Activity implements SensorEventListener {

	AdView adview;
	com.facebook.ads.AdView fb_adview;

	// define the display assembly compass picture
	private ImageView compassImage;

	// record the compass picture angle turned
	private float currentHeading = 0f;

	TextView headingText;

	// device sensor manager
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.standard_mode);

		// get the image view
		compassImage = (ImageView) findViewById(R.id.imageViewCompass);
		headingText = (TextView) findViewById(R.id.tvHeading);

		// initialize your android device sensor capabilities
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// If building the Facebook banner throws, the AdMob banner is requested at once. onError
		// runs the same fallback.
		try {
			fb_adview = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
			// Add the ad view to your activity layout
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.bottom_lay);
			adContainer.addView(fb_adview);
			// Request an ad
			fb_adview.setAdListener(new AdListener() {

				@Override
				public void onError(Ad ad, AdError adError) {
					try {
						adview = (AdView) findViewById(R.id.adView);
						AdRequest adRequest = new AdRequest.Builder().build();
						adview.loadAd(adRequest);
					}catch (Exception e ) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAdLoaded(Ad ad) {

				}

				@Override
				public void onAdClicked(Ad ad) {

				}

				@Override
				public void onLoggingImpression(Ad ad) {

				}
			});
			fb_adview.loadAd();
		}catch (Exception e) {
			e.printStackTrace();
			try {
				adview = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adview.loadAd(adRequest);
			}catch (Exception e1 ) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * values[0] is the azimuth in degrees. currentHeading keeps the last end angle so each
	 * animation starts where the previous one stopped.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// get the angle around the z-axis rotated
		float degree = Math.round(event.values[0]);

		// Math.round gives whole degrees, but Float.toString keeps one decimal, so 272.6 shows as
		// "273.0 degrees".
		headingText.setText(Float.toString(degree) + " degrees");

		// create a rotation animation (reverse turn degree degrees)
		RotateAnimation ra = new RotateAnimation(
				currentHeading, 
				-degree,
				Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF,
				0.5f);

		// how long the animation will take place
		ra.setDuration(120);

		// keep the end state after the animation finishes
		ra.setFillAfter(true);

		// Start the animation
		compassImage.startAnimation(ra);
		currentHeading = -degree;

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Registered only while the screen is in the foreground, and paired with the unregister in
	 * onPause. Without an orientation sensor no events arrive and the text stays unchanged.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// for the system's orientation sensor registered listeners
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);

	}

	@Override
	protected void onPause() {
		super.onPause();

		// to stop the listener and save battery
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onDestroy() {
		if (fb_adview != null) {
			fb_adview.destroy();
		}
		super.onDestroy();
	}
}
