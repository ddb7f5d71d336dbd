/*
 * Shows a Google map with the device's last known location, plus a compass image rotated from
 * orientation-sensor readings. onCreate requests a Facebook banner and falls back to an AdMob
 * banner on error, reads the satellite flag from the launching intent, and asks the map fragment
 * for its map. setupMap runs once the map is ready. Sensor updates start in onResume and stop in
 * onPause, and each update rotates the image from the last heading to the new one.
 */
package com.lorsalix.mobilenumberlocator.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorsalix.mobilenumberlocator.gps.ServiceLocation;
import com.tracker.locator.mobilenumber.R;

public class CompassOnMap extends FragmentActivity implements
		SensorEventListener,
		OnMapReadyCallback{
	
	/**
	 * Copied from ServiceLocation in setupMap. If either coordinate is 0.0, no marker is drawn.
	 */
	double latitude = 0.0, longitude = 0.0;
	/**
	 * Marker title, replaced by ServiceLocation.currentAddress in setupMap.
	 */
	String address = "Address not found";
	/**
	 * Read once in onCreate. When the extra is absent it is false, which gives the normal map
	 * type.
	 */
	boolean satelliteMode;
	AdView adview;
	com.facebook.ads.AdView fb_adview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_compass);

		// If creating or loading the Facebook banner throws, the catch sends the same AdMob banner
		// request that onError uses.
		try {
			fb_adview = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
			// Add the ad view to your activity layout
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.bottom_lay);
			adContainer.addView(fb_adview);
			// Request an ad
			fb_adview.setAdListener(new AdListener() {

				// A Facebook banner error loads the layout's AdMob banner instead.
				@Override
				public void onError(Ad ad, AdError adError) {
					try {
						adview = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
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
				adview = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adview.loadAd(adRequest);
			}catch (Exception e1 ) {
				e1.printStackTrace();
			}
		}



		// get the image view
		compassImage = (ImageView) findViewById(R.id.imageViewCompass);

		// initialize your android device sensor capabilities
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		
		// Read before the map is requested, because setupMap uses it to choose the map type.
		satelliteMode = getIntent().getBooleanExtra("isSatellite", false);
		
		try{
			loadMapFragment();
		}catch(Exception e){
		}

	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		try{
			setupMap(googleMap);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The map arrives asynchronously through onMapReady. An exception such as a missing fragment
	 * is printed.
	 */
	private void loadMapFragment() {
		
		try{
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map_frag);
			mapFragment.getMapAsync(this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Works in two independent stages. Map settings come first, and an exception there returns
	 * before anything else. Then come the camera move and the marker, each in its own try, so a
	 * failure in the camera move does not stop the marker.
	 */
	@SuppressWarnings("deprecation")
	private void setupMap(GoogleMap googleMap) {
		
		try{
			
			if(satelliteMode)
				googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
			else
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			googleMap.setMyLocationEnabled(true);
	
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
	
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);
			googleMap.getUiSettings().setScrollGesturesEnabled(true);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		try{
			// A target at zoom 5 is built only when both stored coordinates are non-zero.
			// Otherwise null is passed, and any resulting exception is ignored.
			googleMap.animateCamera(CameraUpdateFactory
					.newCameraPosition((ServiceLocation.currentLocation.getLatitude() != 0.0
							&& ServiceLocation.currentLocation.getLongitude() != 0.0) ? new CameraPosition.Builder()
							.target(new LatLng(ServiceLocation.currentLocation.getLatitude(),
									ServiceLocation.currentLocation.getLongitude())).zoom(5f)
							.build() : null));
		}catch(Exception e){}
		try{
			latitude = ServiceLocation.currentLocation.getLatitude();
			longitude = ServiceLocation.currentLocation.getLongitude();
			address = ServiceLocation.currentAddress;
			// The map is cleared first, so it holds at most one marker.
			googleMap.clear();
			if (latitude != 0.0 && longitude != 0.0)
				googleMap
						.addMarker(new MarkerOptions()
								.position(new LatLng(latitude, longitude))
								.title(address));
		}catch(Exception e){}
	}

	/**
	 * Declared after use, but assigned in onCreate before onResume registers the listener.
	 */
	private ImageView compassImage;
	// device sensor manager
	private SensorManager sensorManager;


	// record the compass picture angle turned
	private float currentHeading = 0f;

	/**
	 * Example: a reading of 80 left currentHeading at -80. A new reading of 89.6 rounds to 90, so
	 * the image turns from -80 to -90 degrees about its centre over 120 ms and stays there.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// get the angle around the z-axis rotated
		float degree = Math.round(event.values[0]);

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
		// Saved so the next animation starts where this one ends. Without it, every turn would
		// start from 0.
		currentHeading = -degree;

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Pairs with the unregister in onPause, so readings arrive only while this screen is in the
	 * foreground.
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

	/**
	 * The Facebook banner is released before the activity is torn down. The null check covers the
	 * case where its construction threw.
	 */
	@Override
	protected void onDestroy() {
		if (fb_adview != null) {
			fb_adview.destroy();
		}
		super.onDestroy();
	}

	
}
