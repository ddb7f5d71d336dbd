/*
 * Runs the number lookup screen. The user picks a country and types the start of a phone number.
 * The submit handler checks the input, takes a 3- or 4-digit prefix and starts LookupTask, which
 * queries OperatorDatabase off the UI thread and then fills the result card. Pakistan skips the
 * database and maps the first two digits to a fixed operator and coordinates. Lookup state passes
 * between steps through fields, and the static latitude, longitude and country are what a tap on
 * the card sends to the Location screen. Native ads fall back from one source to the next on
 * failure, and a tap on the card shows the first ready interstitial in a fixed order.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.lorsalix.mobilenumberlocator.gps.RateMe;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class Search extends AppCompatActivity implements InterstitialAdListener{


	Boolean pendingFlag=false;

	SharedPreferences prefs;

	protected static final String locationClassName = Location.class.getSimpleName();
	public static String country;
	private  ShareActionProvider shareActionProvider;
	/**
	 * Static, so values stored by an earlier Search instance in the same process still count as a
	 * found location until they are overwritten.
	 */
	static String latitude, longitude;
	ProgressDialog progressDialog;
	Spinner countrySpinner;
	SharedPreferences defaultPrefs;
	SharedPreferences.Editor prefsEditor;
	Context appContext;
	ImageView operatorImage;
	EditText numberField;
	TextView operatorText;TextView stateText;TextView nameText;TextView countryText;
	RelativeLayout mainLayout;
	String phoneNumber;String contactName;
	/**
	 * Indexed by CityInfo.getStdCode() in showResult, so every code from the database must fall
	 * in 0..24 (25 entries). An out-of-range code throws there and shows the "Exception at map"
	 * toast.
	 */
	Integer operatorIcons[]={R.drawable.invalid,android.support.v7.appcompat.R.attr.commitIcon,
							android.support.constraint.R.attr.constraint_referenced_ids,
							android.support.constraint.R.attr.layout_constrainedWidth,
							android.support.constraint.R.attr.layout_constraintBaseline_creator,
							android.support.v7.appcompat.R.attr.showText,R.drawable.mtnldolphin,
							android.support.v7.appcompat.R.attr.switchMinWidth,R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia
		,R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications
	,R.drawable.stel,R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor
	,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};


	/**
	 * Indexed only by the Pakistan branch of showResult: 1 Mobilink, 2 Telenor, 3 Ufone, 4 Warid
	 * and 5 ZONG, while SCOM uses slot 0.
	 */
	Integer operatorLogos[]={
			R.drawable.invalid,R.drawable.moblink,R.drawable.telenor
			,R.drawable.ufone,R.drawable.warid,R.drawable.zong,};

	/**
	 * Set by the submit handler and read by LookupTask. prefix is the first 3 characters when the
	 * spinner id is 1 or more, or the first 4 when it is 0; for example "98765" with id 0 gives
	 * "9876".
	 */
	String prefix;int firstDigit;
	/**
	 * Written on the background thread by queryOperators and read on the UI thread by showResult.
	 * It stays null until a findByPrefix call succeeds.
	 */
	List<CityInfo> results;
	Button submitButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Initialised before any AdMob request below is built; loadNativeAd comes after
		// setContentView because it looks up views in that layout.
		MobileAds.initialize(this,
				"YOUR_ADMOB_APP_ID");
		loadNativeAd();
		prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

		// The fallback instance is created here but gets its unit id only after the primary ad
		// fails to load.
		try {
			interstitialAd = new InterstitialAd(this);
			fallbackInterstitialAd = new InterstitialAd(this);

			interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}catch(Exception e){}
		try {
			// The primary ad reloads after it is closed, so it can be shown again. Its load
			// failure is what starts the fallback ad.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

				}

				@Override
				public void onAdFailedToLoad(int p1) {
					super.onAdFailedToLoad(p1);
					try {
						fallbackInterstitialAd.setAdUnitId("YOUR_ADMOB_FALLBACK_INTERSTITIAL_UNIT_ID");
						AdRequest adRequest = new AdRequest.Builder().build();
						fallbackInterstitialAd.loadAd(adRequest);
					}catch(Exception e){}
					// The fallback retries on every load failure and reloads after each close, so
					// it keeps trying with no limit.
					fallbackInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {

						}

						@Override
						public void onAdFailedToLoad(int p1) {
							super.onAdFailedToLoad(p1);
							AdRequest adRequest = new AdRequest.Builder().build();
							fallbackInterstitialAd.loadAd(adRequest);
						}

						@Override
						public void onAdClosed() {
							super.onAdClosed();
							AdRequest adRequest = new AdRequest.Builder().build();
							fallbackInterstitialAd.loadAd(adRequest);
						}
					});
				}

				@Override
				public void onAdClosed() {
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitialAd.loadAd(adRequest);
				}
			});
		}catch(Exception e){}



		appContext=getApplicationContext();
		defaultPrefs=PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor=defaultPrefs.edit();
		// All view lookups share one try, so a failure here leaves the later fields null and the
		// unguarded calls further down would throw.
		try{
			operatorText=(TextView)findViewById(R.id.operator);
			operatorImage=(ImageView)findViewById(R.id.operatorImage);
			stateText=(TextView)findViewById(R.id.state);
			nameText=(TextView)findViewById(R.id.name);
			countryText=(TextView)findViewById(R.id.country);
			mainLayout=(RelativeLayout)findViewById(R.id.mainviewlay);
			numberField=(EditText)findViewById(R.id.et1);
			submitButton=(Button)findViewById(R.id.submit);
			countrySpinner=(Spinner)findViewById(R.id.spincountry);


			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33b5e5")));
		}catch(Exception e) {
		}

		try {
			loadFacebookInterstitial();

		}catch(Exception e)
		{

		}

		// A non-zero result from the availability check means Play services can't be used. The
		// user only gets a toast and setup carries on.
		if(com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext)!=0)
		{
			Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device",Toast.LENGTH_LONG ).show();
		}

		// The result card stays hidden until showResult finds a match.
		mainLayout.setVisibility(android.view.View.GONE);
		SpinnerAdapterFactory adapter=new SpinnerAdapterFactory();
		// countries fixes the order of the spinner entries, which is the order the numeric checks
		// on getSelectedItemId rely on.
		ArrayAdapter<String> spinnerAdapter=adapter.createSpinnerAdapter(countries, getApplicationContext());

		countrySpinner.setAdapter(spinnerAdapter);


		// This listener only clears any earlier error and swaps the hint. How many digits are
		// needed is decided in the submit handler from the selected item id.
		countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent,
									   View view,
									   int position, long id) {

				if(parent.getItemAtPosition(position).toString() == "USA" ||
						parent.getItemAtPosition(position).toString() == "CANADA" ||
						parent.getItemAtPosition(position).toString() == "PAKISTAN")
				{
					numberField.setError(null);
					numberField.setHint("First 3 or 10 digits.");
				}
				else
				{
					numberField.setError(null);
					numberField.setHint("First 4 or 10 digits.");

				}



			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});



		mainLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {

				// latitude is set only by a successful showResult, so a null value means no
				// location is available yet.
				if(latitude!=null){
					Intent intent = new Intent(getApplicationContext(), Location.class);
					Bundle b = new Bundle();
					b.putString("latv", latitude);
					b.putString("latn", longitude);
					intent.putExtras(b);
					startActivity(intent);

					// The map screen is started before the ad is shown. The ads are tried in
					// order: primary AdMob, fallback AdMob, then Facebook.
					try {
						if (interstitialAd.isLoaded()) {
							showInterstitial();
						} else if (fallbackInterstitialAd.isLoaded()) {
							showFallbackInterstitial();
						} else {
							facebookInterstitialAd.show();

							// The shown Facebook ad is replaced with a freshly loaded instance for
							// the next tap.
							facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
							facebookInterstitialAd.loadAd();
						}
					}catch (Exception e)
					{
						e.printStackTrace();
					}

				}else
				{
					Toast.makeText(getApplicationContext(), "Location Not Found", Toast.LENGTH_LONG).show();
				}
			}
		});


		// Hides the previous result, checks the length of the input, derives prefix and
		// firstDigit, pads short input, then runs LookupTask.
		submitButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					mainLayout.setVisibility(android.view.View.GONE);
					numberField.setError(null);
					// trim never returns null, so only the length check below decides the empty
					// case.
					phoneNumber = numberField.getText().toString().trim();
					//check for null
					if (phoneNumber == null || phoneNumber.length() <= 0) {
						showError("Please enter any number.");

						return;
					}



					// With an ArrayAdapter the item id is the position. Positions 1 to 3 (USA,
					// CANADA, PAKISTAN) need at least 3 digits, and position 0 (INDIA) needs at
					// least 4.
					if (countrySpinner.getSelectedItemId() >= 1 && phoneNumber.length() > 0 && phoneNumber.length() < 3) {
						showError("Please enter atlest 3 numbers.");
						return;
					} else if (countrySpinner.getSelectedItemId() < 1 && phoneNumber.length() > 0 && phoneNumber.length() < 4) {
						showError("Please enter atlest 4 numbers.");
						return;
					}

					//Begin validation


					//first test for 3 digit prefix
					if (countrySpinner.getSelectedItemId() >= 1 && phoneNumber.length() >= 3) {
						// A non-digit first character makes parseInt throw. The outer catch
						// swallows it, so no lookup starts and no error is shown.
						prefix = phoneNumber.substring(0, 3);
						firstDigit = Integer.parseInt(phoneNumber.substring(0, 1));

					} else if (countrySpinner.getSelectedItemId() < 1 && phoneNumber.length() >= 4) {
						//then 4 digit
						prefix = phoneNumber.substring(0, 4);
						firstDigit = Integer.parseInt(phoneNumber.substring(0, 1));
					}


					// Exactly 3 or 4 digits are padded with X to 10 characters, so "987" becomes
					// "987XXXXXXX". The Pakistan branch later reads only the first two characters.
					if (phoneNumber.length() == 3) {
						phoneNumber = phoneNumber + "XXXXXXX";
					}
					if (phoneNumber.length() == 4) {
						phoneNumber = phoneNumber + "XXXXXX";
					}

					try {
						LookupTask task = new LookupTask();
						// A String[] argument becomes the varargs array itself, so the String[]
						// cast in doInBackground succeeds.
						task.execute(new String[0]);
					} catch (Exception e) {
					}
				}
				catch(Exception e){}
			}
		});
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// isRated is read from the "myPrefs" file loaded in onCreate. An unrated user goes to
		// RateMe, everyone else gets the full-screen ad, and then the activity finishes.
		Boolean isRated = prefs.getBoolean("isRated", false);
		//Open rate me screen
		if (!isRated) {


				Intent i = new Intent(this, RateMe.class);
				startActivity(i);
		}
		else
		{
			showFullScreenAd();
		}

		finish();
	}

	public void showFullScreenAd()
	{
		try {
			Intent fsAd = new Intent(this,FullScreenAd.class);
			startActivity(fsAd);
		}catch(Exception e){

		}
	}


	/**
	 * Colours the whole message red and attaches it as the number field's error. Any failure is
	 * swallowed, so no error appears.
	 */
	protected void showError(String error){
		try {
			ForegroundColorSpan fgcSpan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error);
			ssbuilder.setSpan(fgcSpan, 0, error.length(), 0);
			numberField.setError(ssbuilder);
		}catch (Exception e){

		}
	}


	/**
	 * Raw AsyncTask. onPreExecute and onPostExecute run on the UI thread around queryOperators on
	 * a worker thread, and the dialog shown first is dismissed in showResult.
	 */
	private class LookupTask extends AsyncTask
	{



		@Override
		protected void onPreExecute()
		{
			progressDialog = new ProgressDialog(Search.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The dialog can't be cancelled, so it stays up until showResult dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Please wait...");
			progressDialog.show();
		}


		@Override
		protected Object doInBackground(Object[] objects) {
			// The params are ignored; the query reads the prefix field set by the submit handler.
			return queryOperators((String[])objects);
		}



		@Override
		protected void onPostExecute(Object results)
		{
			showResult((String)results);
		}


		/**
		 * Leaves the matches in the results field. If findByPrefix throws, results keeps what the
		 * previous lookup left. The returned prefix is passed to showResult but not read there.
		 */
		protected String queryOperators(String... params) {
			try {
				OperatorDatabase opDb = new OperatorDatabase(Search.this);

				results = opDb.findByPrefix(prefix);

			} catch (Exception e) {

			}
			return prefix;
		}


		protected void showResult(String result)
		{

			// Any exception in this method is swallowed after the dialog check. For example, a
			// null results throws at size(), and the screen is left unchanged.
			try {


				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}


				// Id 3 is PAKISTAN. Here the database results are ignored and the first two digits
				// of phoneNumber choose the operator.
				if (countrySpinner.getSelectedItemId() == 3)
				{
					// Pakistan: the operator is decided by the first two digits
					prefix = phoneNumber.substring(0, 2);
					// Example: "3001234567" gives "30", which shows Mobilink with logo 1 and sets
					// the fixed coordinates below. Any other pair, such as "36", reports not
					// found.
					if (prefix.equals("31") || prefix.equals("32") || prefix.equals("33") || prefix.equals("34") || prefix.equals("35") || prefix.equals("30") ) {
						if(prefix.equals("30")){
							operatorText.setText("Mobilink");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[1]));
						}else if(prefix.equals("31")){
							operatorText.setText("ZONG");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[5]));
						}else if(prefix.equals("32")){
							operatorText.setText("Warid");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[4]));
						}else if(prefix.equals("33")){
							operatorText.setText("Ufone");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[3]));
						}else if(prefix.equals("34")){
							operatorText.setText("Telenor");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[2]));
						}else if(prefix.equals("35")){
							operatorText.setText("SCOM");operatorImage.setImageDrawable(getResources().getDrawable(operatorLogos[0]));
						}
						stateText.setText("Pakistan");
						nameText.setVisibility(android.view.View.GONE);countryText.setVisibility(android.view.View.GONE);
						// The name and country rows are hidden, and latitude and longitude get
						// fixed values so a tap on the card can open the map.
						mainLayout.setVisibility(android.view.View.VISIBLE);latitude="24.8600";longitude="67.0100";country="Pakistan";
					} else {
						showError("Phone number not found.");
					}



				}else
				{
					// Other countries use the rows queryOperators fetched for prefix. An empty
					// list shows the not-found error on the number field.
					if (results.size() > 0) {

						try {
							operatorImage.setVisibility(android.view.View.VISIBLE);
							// Every match writes the same views and coordinate fields, so the last
							// CityInfo in results is what stays on screen and goes to the map.
							for (CityInfo match : results)
							{
								String displayString = match.getCity()
										+ match.getState()
										+ match.getStdCode() ;

								// The "State: " label is overwritten on the next line, so only the
								// state value shows.
								stateText.setText("State: ");
								operatorText.setText(match.getCity());
								stateText.setText(match.getState());
								try {
									// lookupContactName also resets phoneNumber to the unpadded
									// field text, so the padded value is gone after the first
									// match.
									lookupContactName();
									if (contactName != null) {
										nameText.setVisibility(android.view.View.VISIBLE);
										nameText.setText(contactName);
										countryText.setVisibility(android.view.View.GONE);
									} else {
										contactName = null;
										nameText.setVisibility(android.view.View.GONE);
										// With no contact match, the country name shown is the
										// spinner's current selection, not a value from the
										// database.
										countryText.setText(countrySpinner.getSelectedItem().toString());
										countryText.setVisibility(android.view.View.VISIBLE);
									}
								}catch (Exception e){}

								mainLayout.setVisibility(android.view.View.VISIBLE);
								try {
									// getStdCode picks the logo slot. An index outside 0..24 is
									// not a NotFoundException, so the outer catch shows the
									// "Exception at map" toast instead.
									operatorImage.setImageDrawable(getResources().getDrawable(operatorIcons[match.getStdCode()]));
								} catch (Resources.NotFoundException e) {
									// Slots that hold an attribute id have no drawable: no logo.
									operatorImage.setImageDrawable(null);
								}

								Log.d("Name: ", displayString);
								// remember coordinates and country for the map screen
								latitude=match.getDistrict();
								// Coordinates come from getDistrict and getCountry, and country
								// holds the state name. The Location screen gets the first two.
								longitude=match.getCountry();
								country=match.getState();

							}
						} catch (Exception e) {
							// This catch also stops the loop, so matches after the failing one are
							// not shown.
							Toast.makeText(getApplicationContext(), "Exception at map", Toast.LENGTH_LONG).show();
						}

					} else
					{
						showError("Phone number not found.");
					}


				}



			}
			catch(Exception e)
			{

			}
		}
	}





	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The share provider gets its intent once, when the menu is built. Nothing here sets it
		// again later.
		getMenuInflater().inflate(R.menu.menushare, menu);
		MenuItem item = menu.findItem(R.id.menu_share);
		shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
		shareActionProvider.setShareIntent(createShareIntent());
		return true;
	}
	/**
	 * Two menu items open web pages in a browser. Any launch failure is swallowed and the press
	 * still counts as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle presses on the action bar items
		switch (item.getItemId()) {

			case R.id.aboutus:
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://www.developer.example")));
					startActivity(browserIntent);
				}catch(Exception e){}
				return true;
			case R.id.likeus:
				try {
					Intent likeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.facebook.com/ExampleDeveloper")));
					startActivity(likeIntent);
				}catch(Exception e){}
				return true;
			default:
				// If we got here, the user's action was not recognized.
				// Invoke the superclass to handle it.
				return super.onOptionsItemSelected(item);

		}
	}

	private Intent createShareIntent() {
		// A plain-text ACTION_SEND intent with subject and body extras. Receiving apps read
		// EXTRA_SUBJECT and EXTRA_TEXT.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		try {
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mobile number tracker - Mobile number locator Tracker App");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Please Download Mobile number tracker - Mobile number locator Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.example.callerlocation");
		} catch (Exception e) {
		}
		return shareIntent;
	}


	/**
	 * Looks up a display name for the typed number through the PhoneLookup filter URI. It leaves
	 * contactName null when there is no match or the query throws.
	 */
	public void lookupContactName()
	{
		try {
			// Reset first so a name from an earlier lookup can't carry over.
			contactName = null;
			phoneNumber = numberField.getText().toString().trim();

			// Uri.encode escapes characters such as '+' so the number stays one path segment.
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(phoneNumber));

			Cursor cursor = getApplicationContext().getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

			// Only the first matching contact is used, even when several share the number.
			if (cursor.moveToFirst())
			{
				contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();
		}
		catch (Exception e)
		{
			// Covers a null cursor or a query refused by the provider, for example without
			// contacts permission. The cursor is not closed on this path.
			contactName = null;
		}

	}
	/**
	 * The order here fixes the spinner positions that the id checks in onCreate and showResult
	 * compare against.
	 */
	String[] countries={"INDIA", "USA", "CANADA", "PAKISTAN"};


	private InterstitialAd interstitialAd; // The ads for the interstitial view
	private InterstitialAd fallbackInterstitialAd; // The ads for the interstitial view
	private NativeAd nativeAd;
	RelativeLayout nativeAdLayout;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdView;

	/**
	 * Loaded in onCreate with this activity as listener. The instance created on a card tap has no
	 * listener set.
	 */
	private com.facebook.ads.InterstitialAd facebookInterstitialAd;
  AdView bannerAdView;

	/**
	 * Does nothing if the ad has not finished loading.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}


	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onAdLoaded(Ad ad) {

		// The Facebook interstitial callbacks keep adLoaded in step with the last load result.
		adLoaded = true;
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError)
	{

		adLoaded = false;
	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
	}


	int selectedIndex=2;

	/**
	 * Written by onAdLoaded and onError for the Facebook interstitial.
	 */
	boolean adLoaded = false;

	/**
	 * The listener must be set before loadAd so this activity gets the load and error callbacks.
	 */
	private void loadFacebookInterstitial() {
		facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		facebookInterstitialAd.setAdListener(this);
		facebookInterstitialAd.loadAd();
	}


	/**
	 * First native source is Facebook. On error it hides its container and moves to the AdMob
	 * app-install ad.
	 */
	private void loadNativeAd() {


					nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

					LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
					// Inflated and attached before loading, so onAdLoaded can fill the views
					// straight away.
					nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);

					nativeAdContainer.addView(nativeAdView);

					nativeAd = new NativeAd(getApplicationContext(), "YOUR_FB_NATIVE_PLACEMENT_ID");

					nativeAd.setAdListener(new com.facebook.ads.AdListener() {
						@Override
						public void onError(Ad ad, AdError error) {
							// Hides the Facebook slot before asking AdMob, so a failed slot takes
							// no space.
							nativeAdContainer.setVisibility(View.GONE);
							loadAppInstallAd();
						}

						@Override
						public void onAdLoaded(Ad ad) {
							// If the nat layout can't be found, the ad view is unregistered but
							// the fields below are still filled.
							try {
								nativeAdLayout = (RelativeLayout) findViewById(R.id.nat);
								nativeAdContainer.setVisibility(View.VISIBLE);
								nativeAdLayout.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
								nativeAd.unregisterView();
							}


							ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
							TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
							MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
							Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

							nativeAdTitle.setText(nativeAd.getAdTitle());
							nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

							NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
							nativeAdMedia.setNativeAd(nativeAd);

							// A new AdChoicesView is added on each load, into the activity's own
							// ad_choices_container.
							LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
							AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
							adChoicesContainer.addView(adChoicesView);

							// Only the media view and call-to-action button respond to clicks; the
							// title and icon do not.
							List<View> clickableViews = new ArrayList<>();
							clickableViews.add(nativeAdMedia);
							clickableViews.add(nativeAdCallToAction);

							nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

						}

						@Override
						public void onAdClicked(Ad ad) {
						}

						@Override
						public void onLoggingImpression(Ad ad) {

						}
					});

					nativeAd.loadAd();

			}



			/**
			 * Second native source, reached only from the Facebook native error. Its own failure
			 * moves on to loadBannerFallback.
			 */
			private void loadAppInstallAd(){
			  AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_UNIT_ID").forAppInstallAd(

					  new NativeAppInstallAd.OnAppInstallAdLoadedListener(){

						  @Override
						  public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd){
							  // Shares fl_adplaceholder with loadBannerFallback. removeAllViews
							  // before addView means the slot holds only one ad view.
							  FrameLayout frameLayout =
									  (FrameLayout) findViewById(R.id.fl_adplaceholder);

							  frameLayout.setVisibility(View.VISIBLE);

							  // Inflated with no parent, so it only joins the layout through
							  // frameLayout.addView below.
							  NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
							  populateAppInstallAd(appInstallAd, adView);
							  frameLayout.removeAllViews();
							  frameLayout.addView(adView);
						  }
					  });

			  AdLoader adLoader = builder.withAdListener(
					  new AdListener() {

						  @Override
						  public void onAdFailedToLoad(int i) {
							  loadBannerFallback();
						  }
					  })
					  .build();

			  adLoader.loadAd(new AdRequest.Builder().build());

		  }


		  /**
		   * Links the headline, call-to-action and icon views to the ad, then picks video or a
		   * still image for the main area. setNativeAd comes last, after all the views are
		   * registered.
		   */
		  private void populateAppInstallAd( NativeAppInstallAd ad, NativeAppInstallAdView adView) {
			  VideoController vc = ad.getVideoController();
			  // The video callback only calls the default onVideoEnd, so nothing is done when a
			  // video ends.
			  vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				  @Override
				  public void onVideoEnd() {
				  super.onVideoEnd();
				  }
			  });

			  adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
			  adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
			  adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

			  ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

			  ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

			  ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

			  com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);

			  ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

			  // With video, the still image view is hidden. Without it, the media view is hidden
			  // and the first image is shown when one exists.
			  if (vc.hasVideoContent()) {
				  adView.setMediaView(mediaView);
				  mainImageView.setVisibility(View.GONE);
			  } else {
				  adView.setImageView(mainImageView);
				  mediaView.setVisibility(View.GONE);
				  if (!ad.getImages().isEmpty()) {
					  mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
				  }
			  }

			  adView.setNativeAd(ad);
		  }

		  /**
		   * Does nothing unless the fallback has loaded. The fallback gets its unit id only after
		   * the primary ad fails to load.
		   */
		  public void showFallbackInterstitial() {
			  if (fallbackInterstitialAd.isLoaded()) {
				  fallbackInterstitialAd.show();
			  }
		  }




	// Second native ad attempt; on failure the banner is shown instead
	private void loadBannerFallback(){
		// Third native source, built and loaded like loadAppInstallAd but with its own unit id and
		// the same placeholder.
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_FALLBACK_UNIT_ID").forAppInstallAd(

				new NativeAppInstallAd.OnAppInstallAdLoadedListener(){

					@Override
					public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd){
						FrameLayout frameLayout =
								(FrameLayout) findViewById(R.id.fl_adplaceholder);

						frameLayout.setVisibility(View.VISIBLE);

						NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
								.inflate(R.layout.ad_app_install, null);
						populateAppInstallAd(appInstallAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);
					}
				});

		AdLoader adLoader = builder.withAdListener(
				new AdListener() {

					@Override
					public void onAdFailedToLoad(int i) {
						// The last step shows the banner container even if the banner request
						// itself fails later.
						RelativeLayout bannerView=(RelativeLayout)findViewById(R.id.baner);
						bannerView.setVisibility(View.VISIBLE);

						try {
							// The banner is loaded only here, after both app-install sources have
							// failed.
							bannerAdView = (AdView) findViewById(R.id.adView);
							AdRequest adRequest = new AdRequest.Builder().build();
							bannerAdView.loadAd(adRequest);
						}catch (Exception e)
						{
							e.printStackTrace();
						}


					}
				})
				.build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	}
