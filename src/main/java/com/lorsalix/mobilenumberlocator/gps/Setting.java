/*
 * Shows a preference screen built from the gps_setting XML and copies each chosen map type, update
 * interval and network option as an int into the private "myPrefs" file. It also offers clearing
 * the location history and opening the app's store page. An AdMob interstitial is loaded when the
 * screen is created. If it fails, a second ad unit is loaded and kept reloading. Changing the map
 * type or interval shows whichever of the two is loaded, primary first. The ad listeners are
 * attached before the preference listeners, and the preference listeners all sit inside a single
 * try.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tracker.locator.mobilenumber.R;
import com.lorsalix.mobilenumberlocator.data.LocationStore;

public class Setting extends PreferenceActivity implements InterstitialAdListener {

	static boolean interstitialFailed = false;
	SharedPreferences prefs;

	SharedPreferences defaultPrefs;
	Context context;

	private InterstitialAd primaryAd;
	private com.google.android.gms.ads.InterstitialAd backupAd;

	private com.facebook.ads.InterstitialAd facebookAd;

	LocationStore locationHistory;
	
	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			
			// Both interstitials are created here, but only the primary gets its ad unit and first
			// load now. The backup is configured only after the primary reports a failed load.
			primaryAd = new InterstitialAd(this);
			backupAd = new com.google.android.gms.ads.InterstitialAd(this);

			primaryAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			AdRequest adRequest = new AdRequest.Builder().build();
			primaryAd.loadAd(adRequest);
		} catch (Exception e) {
		}

		// The primary reloads only after it is closed. A failed primary load starts the backup
		// instead, and the primary itself is not requested again.
		primaryAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

				// fall back to the second ad unit
				try {
					backupAd.setAdUnitId("YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID");
					AdRequest adRequest = new AdRequest.Builder().build();
					backupAd.loadAd(adRequest);
				} catch (Exception e) {
				}

				// This listener is attached after the backup's loadAd call. It reloads at once on
				// every failure, so the backup keeps requesting until a load succeeds, and it
				// reloads again after each close.
				backupAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						AdRequest adRequest = new AdRequest.Builder().build();
						backupAd.loadAd(adRequest);
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
						AdRequest adRequest = new AdRequest.Builder().build();
						backupAd.loadAd(adRequest);
					}

				});

			}

			public void onAdClosed() {
				AdRequest adRequest = new AdRequest.Builder().build();
				primaryAd.loadAd(adRequest);

			}

		});

		// Everything below sits in one try. An exception at any step is printed, and the
		// listeners after that step are never attached.
		try {
			context = getApplicationContext();
			prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			// The keys looked up below exist only after this inflation, so this call must come
			// before every findPreference.
			addPreferencesFromResource(R.xml.gps_setting); 
			ListPreference mapType = (ListPreference) findPreference("mapType");
			mapType.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					// The primary is preferred. If neither ad is loaded, the change is still
					// saved, just without an ad.
					if (primaryAd.isLoaded()) {
						showPrimaryAd();
					} else if (backupAd.isLoaded()) {
						showBackupAd();
					}
					SharedPreferences.Editor editor = prefs.edit();
					// The list's entry values must be integer strings for parseInt; for example, a
					// value "2" is stored as int 2 under "mapType" in myPrefs, the same file and
					// key that Settings reads. Returning true lets the ListPreference accept and
					// keep the new value too.
					editor.putInt("mapType", Integer.parseInt(newValue.toString()));
					editor.commit();
					return true;
				}
			});

			// location settings

			ListPreference time = (ListPreference) findPreference("time");

			time.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					if (primaryAd.isLoaded()) {
						showPrimaryAd();
					} else if (backupAd.isLoaded()) {
						showBackupAd();
					}
					SharedPreferences.Editor editor = prefs.edit();
					// The same parse-and-store as for the map type, under the key "time".
					editor.putInt("time", Integer.parseInt(newValue.toString()));
					editor.commit();
					return true;
				}
			});

			ListPreference network = (ListPreference) findPreference("network");

			network.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {

					// Only the primary interstitial is tried here. showPrimaryAd does nothing when
					// it is not loaded, so the backup never appears for this setting.
					showPrimaryAd();
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("network", Integer.parseInt(newValue.toString()));
					editor.commit();
					return true;
				}
			});

			Preference cleardata = findPreference("cleardata");
			cleardata.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

				@Override
				public boolean onPreferenceClick(Preference preference) {
					AlertDialog.Builder alert = new AlertDialog.Builder(Setting.this);
					alert.setTitle("Clear Location History");
					alert.setMessage("Are you sure..?\nYou want to delete your Location History permanently.");
					alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int whichButton) {
							Toast.makeText(getApplicationContext(), "Your Location history has been deleted.",
									Toast.LENGTH_LONG).show();
							// The toast is shown before clearHistory runs. A new LocationStore is
							// built for each confirmed deletion and kept in the field.
							locationHistory = new LocationStore(Setting.this);
							locationHistory.clearHistory();
						}
					});

					alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();

						}
					});
					alert.show();

					return true;
				}

			});
			Preference rate = findPreference("rate");
			rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

				@Override
				public boolean onPreferenceClick(Preference preference) {
					try {
						Intent goToMarket = null;
						// The market: URI with this app's package name opens its store listing. If
						// no installed app handles it, startActivity throws, and the toast is
						// shown instead.
						goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String
								.format("market://details?id=%1$s", getPackageName())));
						startActivity(goToMarket);
					} catch (Exception e) {
						Toast.makeText(Setting.this, "Exception occured", Toast.LENGTH_SHORT).show();
					}
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		// Interstitial ad displayed callback
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		// Interstitial dismissed callback
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// Ad error callback
		if (!interstitialFailed) {
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Interstitial ad is loaded and ready to be displayed
		// Show the ad

		facebookAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) {
		// Ad clicked callback
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		// Ad impression logged callback
	}

	/**
	 * Each show method checks isLoaded itself, so callers may call it without checking first.
	 */
	public void showPrimaryAd() {
		if (primaryAd.isLoaded()) {
			primaryAd.show();
		}
	}

	public void showBackupAd() {
		if (backupAd.isLoaded()) {
			backupAd.show();
		}
	}

}
