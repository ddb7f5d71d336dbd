/*
 * Shows a map with live traffic and the device's location, centres it once on the first location
 * fix, and lets a spinner switch the map type. A Facebook banner is tried first at the bottom. If
 * it reports an error or cannot be set up, a hidden top layout is shown and an AdMob banner is
 * loaded there. Location needs the fine-location permission, which is requested in onCreate on API
 * 23 and up. The fused location client is built in onMapReady when the permission is already held,
 * or in onRequestPermissionsResult once it is granted. onConnected requests updates,
 * onLocationChanged moves the camera and stops them, and onDestroy stops them and disconnects.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.tracker.locator.mobilenumber.R;

/**
 * Map screen with a map-type spinner and a banner ad.
 */
public class TrafficActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener , com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener , OnMapReadyCallback{
	SupportMapFragment mapFragment;
	private GoogleMap googleMap;
    com.google.android.gms.common.api.GoogleApiClient apiClient;
    Location lastLocation;
	Marker trafficOverlay;
    
	LocationRequest locationRequest;
	Spinner mapTypeSpinner;
	
	String[] mapTypeNames = new 	String[]{"NORMAL","HYBRID","SATELLITE","TERRAIN"};
	
	AdView fbBannerAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic_layoutl);
		
		try 
		{
			// The banner is added to bottom_lay before loading. After loadAd, the listener's
			// onError is the only path to the AdMob fallback.
			fbBannerAdView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

			LinearLayout container = (LinearLayout) findViewById(R.id.bottom_lay);
			container.addView(fbBannerAdView);

			fbBannerAdView.setAdListener(new AdListener() {

				@Override
				public void onError(Ad ad, AdError adError) {
					// fall back to the AdMob banner
					try {
						// The top layout is revealed only here or in the catch below, so the AdMob
						// banner inside it stays hidden while the Facebook banner works.
						RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.top);
						topLayout.setVisibility(View.VISIBLE);
						com.google.android.gms.ads.AdView bannerAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
						AdRequest adRequest = new AdRequest.Builder().build();
						bannerAdView.loadAd(adRequest);
						
					} catch (Exception e) {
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

			fbBannerAdView.loadAd();
		}

		catch (Exception e1) {

			e1.printStackTrace();
			try {
				// The same fallback as onError, used when creating, attaching or loading the
				// Facebook banner throws.
				RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.top);
				topLayout.setVisibility(View.VISIBLE);
				com.google.android.gms.ads.AdView bannerAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				bannerAdView.loadAd(adRequest);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		mapTypeSpinner = (Spinner) findViewById(R.id.spinner1);
		mapTypeSpinner.setOnItemSelectedListener(this);
		// Spinner positions follow the order of mapTypeNames, which onItemSelected turns into
		// map-type constants.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,mapTypeNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mapTypeSpinner.setAdapter(adapter);
		
		// Below API 23 no runtime request is made. On newer versions the user's answer arrives
		// later through onRequestPermissionsResult with request code 99.
		if(Build.VERSION.SDK_INT >= 23){
			checkLocationPermission();			
		}
		
		// googleMap stays null until onMapReady below is called, which is why onItemSelected
		// checks for null.
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
	        mapFragment.getMapAsync(this);

	}
	
	
	@Override
	public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        
		// Without the permission on API 23 and up, nothing is enabled here.
		// onRequestPermissionsResult enables it after a grant.
		if (Build.VERSION.SDK_INT >= 23) {
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					buildApiClient();
		            this.googleMap.setMyLocationEnabled(true);  
		            this.googleMap.setTrafficEnabled(true);
			}
		} else {
			buildApiClient();
            this.googleMap.setMyLocationEnabled(true);  
            this.googleMap.setTrafficEnabled(true);

		}
  
	}
	
    /**
     * Called from onMapReady and from onRequestPermissionsResult. Only the second caller checks
     * apiClient for null first.
     */
    protected synchronized void buildApiClient() {
    	
    	// All callbacks go to this activity: onConnected on success and onConnectionFailed
    	// otherwise. connect() returns at once, and onConnected runs later.
    	apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(com.google.android.gms.location.LocationServices.API).build();
          
    	apiClient.connect();

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Both intervals are 1000 ms at balanced power accuracy. Because onLocationChanged removes
        // the updates after handling a fix, they do not keep running once the map is centred.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        
		// The permission is checked again at call time. Without it no updates are requested, and
		// the map is never centred.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
		}
        
    }

    @Override
    public void onConnectionSuspended(int i) {
    	
    }

	@Override
	public void onLocationChanged(Location location) {

        lastLocation = location;
        
        if(trafficOverlay!=null)
        	trafficOverlay.remove();
        
        LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());
        // Zoom 18.0 is a close-up level, near building scale.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F)); 
       
        
        // a single fix is enough to center the map
        if(apiClient!= null){
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }

	}

	// Leaving before the first fix still stops the updates and disconnects the client.
	@Override
	protected void onDestroy() {
		if (apiClient != null) {
			com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
			apiClient.disconnect();
		}
		super.onDestroy();
	}

	
	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
		
	}

	/**
	 * Returns true only when the permission is already held. Otherwise both branches make the same
	 * request with code 99, so no rationale is shown in the rationale case, and false is returned
	 * before the user answers.
	 */
	public boolean checkLocationPermission(){
		boolean granted = false;
			if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
	
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
	
					ActivityCompat.requestPermissions(this,
							new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION },
							99);
	
				} else {
	
					ActivityCompat.requestPermissions(this,
							new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION },
							99);
				}
			} else {
				granted = true;
			}
		
		return granted;
	}                                                                                

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {

		switch (requestCode) {
		case 99: {
			// grantResults is empty when the request is interrupted, and that case falls into the
			// denial toast.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						// The null check stops a second client being built if onMapReady already
						// built one.
						if (apiClient == null) {
							buildApiClient();
				        }
						googleMap.setMyLocationEnabled(true);
						googleMap.setTrafficEnabled(true);
				} 

			} else {
				Toast.makeText(this, "permission denied", Toast.LENGTH_LONG)
						.show();
			}
		}

		}
	}
	


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	    // Child 0 is the spinner's view for the current selection, recoloured black on each
	    // selection. It can be null before the spinner has laid that view out.
	    TextView selectedText = (TextView) parent.getChildAt(0);
	    if (selectedText != null) {
	        selectedText.setTextColor(Color.BLACK);
	    }
	    
	    // the map may not be ready yet when the spinner reports its first selection
	    if (googleMap == null) {
	    	return;
	    }
	    
	    // The spinner position is not the map type code. Reordering mapTypeNames requires changing
	    // this mapping.
	    if(position==0){
	    	googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
	    }
	    else if(position == 1){
	    	googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
	    }
	    else if(position == 2){
	    	googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
	    }
	    else if(position == 3){
	    	googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
	    }
		
	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}



}
