/*
 * Measures the straight-line distance from the tracker's last fix to a tapped point. onMapReady
 * stores the map, applies the shared map settings and centres on the fix. Each tap then redraws
 * both markers and the line between them, and shows the distance in kilometres.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.graphics.Color;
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
import com.google.android.gms.maps.model.PolylineOptions;
import com.tracker.locator.mobilenumber.R;

import java.util.Locale;

/**
 * Distance from the tracker's latest fix to the point tapped on the map, drawn as a line.
 */
public class DistanceActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    GoogleMap googleMap;
    TextView addressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        addressView = (TextView) findViewById(R.id.address);
        // This screen shares nothing, so the layout's share button is hidden.
        findViewById(R.id.sharemyloc).setVisibility(View.GONE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        CurrentLocation.applyMapType(this, googleMap);
        // The click listener is set only here, after googleMap is stored, so onMapClick always
        // finds the map set.
        googleMap.setOnMapClickListener(this);
        Location from = ServiceLocation.currentLocation;
        if (from == null) {
            addressView.setText("Finding your location. Please try again shortly.");
            return;
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(from.getLatitude(), from.getLongitude()), 12f));
        addressView.setText("Touch the Map to find the distance.");
    }

    @Override
    public void onMapClick(LatLng point) {
        Location from = ServiceLocation.currentLocation;
        if (from == null) {
            // With no fix there is no start point, so the tap is ignored.
            return;
        }
        LatLng start = new LatLng(from.getLatitude(), from.getLongitude());
        float[] meters = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, point.latitude, point.longitude, meters);
        // distanceBetween fills meters[0] with the surface distance in metres; 2500 m shows as
        // "Distance: 2.50 km". Locale.US keeps a dot as the decimal mark.
        String distance = String.format(Locale.US, "Distance: %.2f km", meters[0] / 1000f);
        // Clearing first leaves only the latest pair of markers and the line between them.
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(start).title(ServiceLocation.currentAddress));
        googleMap.addMarker(new MarkerOptions().position(point).title(distance));
        googleMap.addPolyline(new PolylineOptions().add(start).add(point).color(Color.BLUE));
        addressView.setText(distance);
    }
}
