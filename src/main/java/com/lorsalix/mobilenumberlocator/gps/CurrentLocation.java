/*
 * Shows the tracker's last fix as a marker with its address, and shares that address with a maps
 * link. The map callback and the share button each read ServiceLocation's static location and
 * address when they run, so the shared point can be newer than the marker. applyMapType is also
 * used by the other map screens for the saved map type.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tracker.locator.mobilenumber.R;

/**
 * The tracker's latest fix on the map, marked with its address, which can be shared as
 * MapActivtiy shares a picked point.
 */
public class CurrentLocation extends FragmentActivity implements OnMapReadyCallback {

    /** Map type for each "mapType" setting: normal, hybrid, satellite, terrain. */
    static final int[] MAP_TYPES = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_HYBRID,
            GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN};

    TextView addressView;

    static void applyMapType(FragmentActivity activity, GoogleMap googleMap) {
        // The saved index picks from MAP_TYPES. Clamping keeps an out-of-range value usable, so 7
        // becomes terrain and -1 becomes normal.
        int mapType = activity.getSharedPreferences("myPrefs", MODE_PRIVATE).getInt("mapType", 0);
        googleMap.setMapType(MAP_TYPES[Math.max(0, Math.min(mapType, MAP_TYPES.length - 1))]);
        // This also shows the device's own location dot; the Maps library requires location
        // permission for this call.
        googleMap.setMyLocationEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        addressView = (TextView) findViewById(R.id.address);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        findViewById(R.id.sharemyloc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Location location = ServiceLocation.currentLocation;
                // With no fix there is nothing to share, so the tap is ignored.
                if (location == null) {
                    return;
                }
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // For a fix at 12.5, 77.25 the link ends in "?q=12.5,77.25&iwloc=A".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Address:" + ServiceLocation.currentAddress
                        + "http://maps.google.com/maps?q=" + location.getLatitude() + "," + location.getLongitude() + "&iwloc=A");
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        applyMapType(this, googleMap);
        Location location = ServiceLocation.currentLocation;
        if (location == null) {
            // The map is set up once and no marker is added later, so the screen must be opened
            // again after a fix exists.
            addressView.setText("Finding your location. Please try again shortly.");
            return;
        }
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        googleMap.addMarker(new MarkerOptions().position(here).title(ServiceLocation.currentAddress));
        // Zoom 15 shows the street-level area around the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 15f));
        addressView.setText(ServiceLocation.currentAddress);
    }
}
