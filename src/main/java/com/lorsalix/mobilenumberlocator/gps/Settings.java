/*
 * Builds a settings screen that edits the same three ints in the "myPrefs" file through spinners,
 * next to a banner ad, a button that clears the location history and a button that opens the app's
 * store page. onCreate first reads the saved values, then wires every listener, and only at the
 * end moves each spinner to its saved position. Each spinner selection writes its index straight
 * back with commit.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorsalix.mobilenumberlocator.SpinnerAdapterFactory;
import com.lorsalix.mobilenumberlocator.data.LocationStore;
import com.tracker.locator.mobilenumber.R;

public class Settings extends Activity{
	
	SharedPreferences prefs;
	
	int mapType;
	int time;
	int network;
	
	AdView bannerAd;
	
	Spinner mapSpinner;
	Spinner locationSpinner;
	Spinner networkSpinner;
	
	Button clearDataButton;
	Button rateButton;


	
	/**
	 * The order of these arrays fixes what each stored int means, because the saved value is the
	 * selected index; for example, "SATELLITE" is saved as 2 and "Every 1 Hour" as 6.
	 */
	String[] mapTypeNames = {"NORMAL","HYBRID","SATELLITE","TERRAIN"};
	String[] timeIntervals = {"Every 5 Minutes","Every 10 Minutes","Every 15 Minutes","Every 20 Minutes","Every 30 Minutes","Every 45 Minutes","Every 1 Hour"};
	String[] networkOptions = {"Mobile Network/Wi-fi","GPS","Both"};
	

	Context appContext;
	
	LocationStore locationHistory;


	
	
	@Override
	protected void onCreate(Bundle savedInstanceState){	
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.settings);
		


		// A failure to find or load the banner is only printed, and the rest of the screen is
		// still set up.
		try {
			bannerAd = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);

		} catch (Exception e) {

			e.printStackTrace();
		}

		appContext = getApplicationContext();
		
		//initializing saved preferences 
		prefs= appContext.getSharedPreferences("myPrefs",Context.MODE_PRIVATE);	
		// Missing keys default to 0, the first entry of each array. Each value is later used as a
		// spinner position, so it has to fall within its array's length.
		mapType = prefs.getInt("mapType",0);
		time = prefs.getInt("time",0);
		network = prefs.getInt("network",0);
		
		mapSpinner = (Spinner) findViewById(R.id.spinMap);
		locationSpinner = (Spinner) findViewById(R.id.spinLoc);
		networkSpinner = (Spinner) findViewById(R.id.spinNetwrk);
		
		clearDataButton = (Button) findViewById(R.id.cleardata);
		rateButton = (Button) findViewById(R.id.rate);
		
		rateButton.setOnClickListener(new View.OnClickListener() {
			
            public void onClick(View v) {

                try {
                	Intent goToMarket = null;
                	// If no installed app handles the market: URI, startActivity throws, and the
                	// toast is shown instead.
                	goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", getPackageName())));
                	startActivity(goToMarket);
                }catch(Exception e){
                	Toast.makeText(Settings.this,"Exception occured",Toast.LENGTH_SHORT).show();
                }
            	
               
            }
        });
		
		clearDataButton.setOnClickListener(new View.OnClickListener() {
			
            public void onClick(View v) {


				AlertDialog.Builder alert = new AlertDialog.Builder(
						Settings.this);
				alert.setTitle("Clear Location History");
				alert.setMessage("Are you sure..?\nYou want to delete your Location History permanently.");
				alert.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int whichButton) {
								// The toast appears before the history is actually cleared. A
								// fresh LocationStore is made for each confirmed deletion.
								Toast.makeText(getApplicationContext(), "Your Location history has been deleted.", Toast.LENGTH_LONG).show();
								locationHistory = new LocationStore(Settings.this);
								locationHistory.clearHistory();
							}
						});
				alert.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();

							}
						});
				alert.show();
				

            }
        });
		
		
		SpinnerAdapterFactory adapterFactory=new SpinnerAdapterFactory();
		
		ArrayAdapter<String> mapAdapter = adapterFactory.createSpinnerAdapter(mapTypeNames,appContext);
		mapSpinner.setAdapter(mapAdapter);

		mapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SharedPreferences.Editor editor = prefs.edit();
				// Stores the index itself; for example, picking "TERRAIN" stores 3.
				editor.putInt("mapType", position);
				editor.commit();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

			
		});
		
		ArrayAdapter<String> locAdapter = adapterFactory.createSpinnerAdapter(timeIntervals,appContext);
		locationSpinner.setAdapter(locAdapter);

		locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("time", position);
				editor.commit();
				// The toast shows on every selection callback, including one that writes back an
				// unchanged interval.
				Toast.makeText(getBaseContext(), "Please Restart the Service", Toast.LENGTH_SHORT).show();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

			
		});
		
		ArrayAdapter<String> netAdapter = adapterFactory.createSpinnerAdapter(networkOptions,appContext);
		networkSpinner.setAdapter(netAdapter);

		networkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("network", position);
				editor.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

			
		});
		
		// These calls run after the listeners are attached. Any selection callback they cause goes
		// through those listeners and writes the same value back.
		mapSpinner.setSelection(mapType);
		locationSpinner.setSelection(time);
		networkSpinner.setSelection(network);

		
	}
	
	

}
