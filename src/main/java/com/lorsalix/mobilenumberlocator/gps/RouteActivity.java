/*
 * Lets the user pick a destination on the map and hands a route to it to a maps app. A tap stores
 * the destination at once and looks up its address in the background. The map then shows a marker
 * at that point and a line from the tracker's last fix. The relabelled share button reads the
 * stored destination and the static fix when it is pressed.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tracker.locator.mobilenumber.R;

import java.util.List;
import java.util.Locale;

/**
 * Directions: a tap on the map picks the destination (marked with its address), and the button
 * opens the route from the tracker's latest fix to it in a maps app.
 */
public class RouteActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    GoogleMap googleMap;
    TextView addressView;
    /**
     * This is null until the first tap, and the Directions button checks it before building the
     * link.
     */
    LatLng destination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        addressView = (TextView) findViewById(R.id.address);
        // The layout's share button is reused as the Directions button.
        Button directionsButton = (Button) findViewById(R.id.sharemyloc);
        directionsButton.setText("Directions");
        directionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Location from = ServiceLocation.currentLocation;
                // One message covers both gaps: a missing fix and no destination yet.
                if (from == null || destination == null) {
                    Toast.makeText(getApplicationContext(), "Please touch on Map to choose the destination.", Toast.LENGTH_LONG).show();
                    return;
                }
                // For a fix at 12.5,77.25 and a tap at 13.0,77.5, the link ends in
                // "saddr=12.5,77.25&daddr=13.0,77.5". ACTION_VIEW hands it to whichever app
                // handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr="
                        + from.getLatitude() + "," + from.getLongitude()
                        + "&daddr=" + destination.latitude + "," + destination.longitude)));
            }
        });
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        CurrentLocation.applyMapType(this, googleMap);
        googleMap.setOnMapClickListener(this);
        Location from = ServiceLocation.currentLocation;
        if (from != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(from.getLatitude(), from.getLongitude()), 12f));
        }
    }

    @Override
    public void onMapClick(final LatLng point) {
        // The destination is stored before the look-up, so Directions works while the address is
        // still loading.
        destination = point;
        // The look-up blocks on the network, so it runs in the background and the result is
        // shown on the UI thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String address = "No Address found.";
                try {
                    // Asks for at most one result. A network or service failure is caught below,
                    // and the fallback text is kept.
                    List<Address> addresses = new Geocoder(RouteActivity.this, Locale.getDefault()).getFromLocation(point.latitude, point.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        // Only the first address line is shown.
                        address = addresses.get(0).getAddressLine(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return address;
            }

            @Override
            protected void onPostExecute(String address) {
                // Removes the previous destination's marker and line.
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(point).title(address));
                Location from = ServiceLocation.currentLocation;
                if (from != null) {
                    // The line is drawn only when a fix exists, and it starts from the fix held
                    // when the look-up finishes.
                    googleMap.addPolyline(new PolylineOptions().add(new LatLng(from.getLatitude(), from.getLongitude())).add(point).color(Color.BLUE));
                }
                addressView.setText(address);
            }
        }.execute();
    }
}
