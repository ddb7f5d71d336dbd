/*
 * Lists the phone's contacts with the mobile operator and state found for each number, and
 * surrounds the list with ads. LoadContactsTask fills the static contactList off the UI thread:
 * for each contact it strips the number to digits, cuts an operator prefix from it, and looks that
 * prefix up in OperatorDatabase. When the task finishes, setupAdapter shows the list through an
 * AdListHelper that mixes native ads in with the rows, and a timer refreshes those ads every
 * minute. A tap maps the list position back to a contactList index in the static selectedPosition,
 * opens ContactsCallActivity and may show an interstitial. A long press stores the same index for
 * the context menu, which can call the contact, message it, or write it to the block list in
 * CallDatabase.
 */
package com.lorsalix.mobilenumberlocator;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lorsalix.mobilenumberlocator.ads.AdListHelper;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Contacts extends AppCompatActivity
{
	/**
	 * Set in onCreate before the load task starts; loadContacts and setupAdapter pass it to
	 * OperatorDatabase and the adapters.
	 */
	public Context appContext;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Overwritten for each valid contact; its last value is only handed on as the task result,
	 * which showResult does not read.
	 */
	String operatorPrefix;
	ProgressDialog progressDialog;
	Timer timer;
	TextView infoText;
	ListView contactListView;
	Cursor contactsCursor, phoneCursor;
	/**
	 * Per-contact scratch values written by loadContacts; name and number are rewritten from
	 * contactList by onContextItemSelected.
	 */
	String displayName, name, digits, number;
	List<CityInfo> operators;
	static int maxCount = 2, selectedPosition;
	com.google.android.gms.ads.AdView adView;
	/**
	 * Static, so every instance of this activity shares one list; each load clears and refills it,
	 * and the adapters read rows from it.
	 */
	static ArrayList<HashMap<String, Object>> contactList = new ArrayList<HashMap<String, Object>>();
	/**
	 * validNumber is reset to true for each contact before its prefix is cut.
	 */
	Boolean loaded = false, validNumber = true;
	CallDatabase dbHelper;		
	List<String> permissionList;
	private ContactsAdapter adapter;
	AdListHelper adListHelper;
	AdView facebookBanner;
	private com.facebook.ads.InterstitialAd facebookInterstitial;
	Boolean adsEnabled = false;
	private InterstitialAd interstitialAd;
	private InterstitialAd fallbackInterstitialAd;
	private ShareActionProvider shareProvider;
	int clickCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_logs);
		// Mobile Ads is initialized before either interstitial is built or loaded.
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

		try{

			// Both interstitials are built here, but the fallback only gets an ad unit and a load
			// request once the primary fails to load.
			interstitialAd = new InterstitialAd(this);
			fallbackInterstitialAd = new InterstitialAd(this);

			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);		}
		catch(Exception e){

		}

		// Closing the primary starts a new load so a later tap can show it again; a failed primary
		// load switches loading to the fallback instead.
		interstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);

				try{
					fallbackInterstitialAd.setAdUnitId("YOUR_FALLBACK_INTERSTITIAL_AD_UNIT_ID");

					AdRequest adRequest = new AdRequest.Builder().build();
					fallbackInterstitialAd.loadAd(adRequest);		}
				catch(Exception e){

				}

				fallbackInterstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int i) {
						super.onAdFailedToLoad(i);

						// A failed or closed fallback requests a new ad at once, so it keeps
						// trying to have one ready.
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
		try
		{
			appContext = getApplicationContext();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			infoText = (TextView)findViewById(R.id.info);
			contactListView = (ListView)findViewById(R.id.log_list);
			dbHelper = new CallDatabase(this);
			dbHelper.open();
			// Long presses on the list open the menu built in onCreateContextMenu.
			registerForContextMenu(contactListView);
			try{
				getSupportActionBar().setDisplayShowHomeEnabled(true);
				getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33b5e5")));
			}
			catch(Exception e){

			}
			// Runtime permission requests exist only from API 23; below that the permissions are
			// granted at install.
			if(Build.VERSION.SDK_INT>=23){
				requestPermissions();
			}
			try
			{
				// On API 23 and up this can run while the permission dialog is still open; the
				// contacts query then throws, loadContacts returns with an empty list, and
				// showResult shows the no-contacts text.
				LoadContactsTask loadTask = new LoadContactsTask();
				loadTask.execute();
			}
			catch(Exception e)
			{
				
			}
			try
			{
				// The Facebook banner is tried first; the Google banner in R.id.adView is loaded
				// only when the Facebook banner reports an error or its setup throws.
				facebookBanner = new AdView(Contacts.this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

				// Find the Ad Container
				RelativeLayout fbContainer = (RelativeLayout) findViewById(R.id.fb_adds);

				// Add the ad view to your activity layout
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				fbContainer.addView(facebookBanner, params);

				facebookBanner.setAdListener(new com.facebook.ads.AdListener() {
					@Override
					public void onError(Ad ad, AdError adError) {
						try
						{
							adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
							AdRequest adRequest = new AdRequest.Builder().build();
							adView.loadAd(adRequest);
						}
						catch(Exception e){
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

				// Request an ad
				facebookBanner.loadAd();
			}
			catch(Exception e){
				e.printStackTrace();
				try
				{
					adView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				}
				catch(Exception a){
					e.printStackTrace();
				}
			}
			contactListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

					@Override
					public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long arg3)
					{
						// selectedPosition is static, so it is shared by every instance of this
						// activity. onContextItemSelected reads it to find the contact, so the ad
						// rows above are taken off as in the click listener below.
						selectedPosition = adListHelper.getPositionCalculator().getOriginalPosition(position, adListHelper.getFetchedAdCount(), adListHelper.getAdapter().getCount());
						// Returning false leaves the long press unconsumed, so the context menu
						// still opens after the position is stored.
						return false;
					}
				});

			contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long arg3)
					{
						try
						{
							contactListView.getItemAtPosition(position);
							// The list shows AdListHelper rows, so a tapped position counts ad
							// rows too; getOriginalPosition turns it back into a contactList index
							// before the next activity starts.
							selectedPosition = adListHelper.getPositionCalculator().getOriginalPosition(position, adListHelper.getFetchedAdCount(), adListHelper.getAdapter().getCount());
							Intent intent = new Intent(getApplicationContext(),  ContactsCallActivity.class);
							startActivity(intent);
						}
						catch(Exception e)
						{
							// A failed mapping or start ends the tap before any interstitial is
							// shown.
							return;
						}
						try{
							// The primary interstitial wins; the fallback is shown only when the
							// primary is not loaded.
							if(interstitialAd.isLoaded()){
								showInterstitial();
							}else if(fallbackInterstitialAd.isLoaded()){
								showFallbackInterstitial();
							}
						}
						catch(Exception a){
							a.printStackTrace();
						}
					}
				});
		}
		catch(Exception e)
		{
			
		}
	    
	}

	/**
	 * needPermissions gets every permission not yet granted, while permissionList gets a readable
	 * name only where checkPermission returned false; both branches send the same request with
	 * code 1, which onRequestPermissionsResult matches.
	 */
	private void requestPermissions(){
		permissionList = new ArrayList<>();
		List<String> needPermissions = new ArrayList<>();
		if(!checkPermission(needPermissions, Manifest.permission.ACCESS_FINE_LOCATION)){
			permissionList.add("ACCESS_FINE_LOCATION");
		}
		if(!checkPermission(needPermissions, Manifest.permission.ACCESS_COARSE_LOCATION)){
			permissionList.add("ACCESS_COARSE_LOCATION");
		}
		if(!checkPermission(needPermissions, Manifest.permission.READ_CONTACTS)){
			permissionList.add("READ_CONTACTS");
		}
		if(needPermissions.size()>0){
			if(permissionList.size()>0){
				String message = "You need to grant access to " + permissionList.get(0);
				for (int i = 1; i < permissionList.size(); i++) {
					message = message + ", " + permissionList.get(i);
				}
				ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), 1);
			}else{
				ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), 1);
			}
		}
	}

	/**
	 * Adds the permission to the list whenever it is not granted. Returns false only when it is
	 * not granted and no rationale should be shown; it returns true both when it is granted and
	 * when a rationale is due.
	 */
	private boolean checkPermission(List<String> permissionsList, String permission){
		if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
			permissionsList.add(permission);
			if(!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
				return false;
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			case 1: {
				int allowed = 0;
				// allowed is counted only when the number of results equals the number of names in
				// permissionList.
				if (grantResults.length == permissionList.size()){
					for (int i = 0; i < permissionList.size(); i++)
						if(grantResults[i] == PackageManager.PERMISSION_GRANTED)
							allowed++;
				}
				if (allowed == permissionList.size()) {

				}
				// The load in onCreate ran before contacts could be read: once they may be, it
				// runs again.
				int contacts = Arrays.asList(permissions).indexOf(Manifest.permission.READ_CONTACTS);
				// indexOf is -1 when READ_CONTACTS was not in this request, for example when it
				// was already granted; grantResults follows the order of permissions, so the same
				// index reads its result.
				if (contacts >= 0 && grantResults[contacts] == PackageManager.PERMISSION_GRANTED) {
					infoText.setVisibility(View.GONE);
					// Hides the no-contacts text that the first, failed load may have shown.
					new LoadContactsTask().execute();
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menushare, menu);
		MenuItem item = menu.findItem(R.id.menu_share);
		shareProvider = (ShareActionProvider)MenuItemCompat.getActionProvider(item);
		// The share button always offers the fixed text from createShareIntent.
		shareProvider.setShareIntent(createShareIntent());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean allowSuperToHandle = false;

		switch (item.getItemId()) {

			case R.id.aboutus:
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://www.developer.example"))));
				}
				catch(Exception e){

				}
				return true;

			case R.id.likeus:
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.facebook.com/DeveloperPage"))));
				}
				catch(Exception e){

				}
				return true;

			default:

				// Items other than the two links go to the superclass, and its answer is returned.
				allowSuperToHandle = super.onOptionsItemSelected(item);
				break;
		}
		return allowSuperToHandle;
	}
	/**
	 * Builds a plain-text send intent with a fixed subject and body.
	 */
	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mobile number tracker - Mobile number locator Tracker App");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Please Download Mobile number tracker - Mobile number locator Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.example.callerlocation");
		return shareIntent;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Select"); 
		// All three items share group 0 and the view's id, so onContextItemSelected can tell them
		// apart only by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// selectedPosition was stored by the long-click listener just before this menu opened.
		name = contactList.get(selectedPosition).get("name").toString();
		number = contactList.get(selectedPosition).get("no").toString();
		// Titles are matched against the same literals passed to menu.add.
		if(item.getTitle() == "Call"){
			try{
				// ACTION_CALL places the call directly; any failure, such as a refused call
				// permission, is caught and ignored.
				Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
			}
			catch (Exception e)
			{

			}
		}
		else if(item.getTitle() == "Message")
		{
			try{
				// Opens a messaging screen with the contact's digits as the address and an empty
				// body.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", number);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			}
			catch (Exception e)
			{

			}
		}
		else if(item.getTitle() == "Add to Block list")
		{
			try{
				// A contact whose display name equals its digits, such as "9876543210" saved under
				// the name "9876543210", is stored as "Unknown".
				if(name.equals(number))
					name = "Unknown";
				dbHelper.insertBlockedContact(name, number);
				Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_LONG).show();
				}
			catch (Exception e)
			{

			}
		}
		else
		{
			// Returning false leaves unmatched items to other handlers.
			return false;
		}
		return true;
	}

	/**
	 * Shows a blocking progress dialog, fills contactList on a worker thread, then binds the list
	 * on the UI thread or shows a message.
	 */
	private class LoadContactsTask extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute()
		{
			try
			{
				progressDialog = new ProgressDialog(Contacts.this);
				// Not cancelable, so the user waits until showResult dismisses it.
				progressDialog.setCancelable(false);
				progressDialog.setMessage("Please wait...");
				progressDialog.show();
			}
			catch (Exception e)
			{
				
			}
		}

		@Override
		protected String doInBackground(String... params)
		{
			try {
				// The list is emptied before each scan, so a second run after the permission grant
				// does not duplicate rows.
				contactList.clear();
			}
			catch (Exception e)
			{

			}
			try
			{
				loadContacts();
			}
			catch (Exception e)
			{
				
			}
			return operatorPrefix;
		}

		@Override
		protected void onPostExecute(String result)
		{
			showResult(result);
		}

		protected void showResult(String result)
		{
			try
			{
				// The dialog is closed before the result is checked, so it goes away whether or
				// not any contacts were found.
				if(progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
				if(contactList.size() <= 0)
				{
					infoText.setText("NO CONTACTS EXISTS.");
					infoText.setVisibility(View.VISIBLE);
					return;
				}
			}
			catch (Exception e)
			{
				return;
			}
			try {
				// A plain ContactsAdapter is set first; setupAdapter then replaces it with an
				// AdListHelper wrapping a new adapter over the same list, and the ad refresh timer
				// starts last.
				contactListView.setAdapter(new ContactsAdapter(appContext, contactList));
				setupAdapter();
				startRefreshTimer();
			}
			catch (Exception e){
				try{
					infoText.setText("Exception occured while retriving your contacts.");
					infoText.setVisibility(View.VISIBLE);
				}
				catch (Exception a){

				}
			}
		}
	}

	private void loadContacts()
	{
		    // Looked up by index: slot 0 is the invalid and not-found icon, and
		    // operator.getStdCode() picks the slot for a match. The array has 25 slots, 0 to 24; a
		    // larger code throws inside the lookup try, and the contact is then added with no
		    // "icon" entry.
		    Integer IconValid[] = {R.drawable.invalid, android.support.v7.appcompat.R.attr.commitIcon, android.support.constraint.R.attr.constraint_referenced_ids, android.support.constraint.R.attr.layout_constrainedWidth, android.support.constraint.R.attr.layout_constraintBaseline_creator, android.support.v7.appcompat.R.attr.showText, R.drawable.mtnldolphin, android.support.v7.appcompat.R.attr.switchMinWidth, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
		try
		{
			// Reads every contact with all columns; a failed query, as when READ_CONTACTS is
			// missing, returns and leaves contactList empty.
			contactsCursor = getApplicationContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		} 
		catch (Exception e)
		{
			return;
		}
		// A failure while reading a contact or its phone stops the scan
		try
		{
			while(contactsCursor.moveToNext())
			{
				String id = contactsCursor.getString(contactsCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
				// Only contacts whose HAS_PHONE_NUMBER column reads "1" get a row.
				if(contactsCursor.getString(contactsCursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1"))
				{
					// The selection matches phone rows by the contact's id, and only the first
					// phone row of each contact is read.
					phoneCursor = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phoneCursor.moveToFirst();

					try
					{
						digits =  phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
						// Keeps digits only: "+91 98765-43210" becomes "919876543210", which the
						// "91" branch below cuts to "9876".
						digits = digits.replaceAll("[^0-9]", "");
					}
					catch (Exception e)
					{
						
					}
					phoneCursor.close();

					try
					{
						displayName = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					}
					catch (Exception e)
					{
						
					}

					try
					{
						validNumber = true;

						HashMap<String, Object> item = new HashMap<String, Object>();

						// Contacts without a readable number are skipped
						if(digits == null)
						{
							continue;
						}

						try
						{
							// Four digits or fewer can't hold a prefix, so such numbers are marked
							// invalid; a substring past the end also lands in the catch as
							// invalid.
							if(digits.length() > 0 && digits.length() > 4)
							{
								if(digits.contains("+91"))
								{
									operatorPrefix = digits.substring(3, 7);
								}
								else if(digits.contains("+1"))
								{
									operatorPrefix = digits.substring(2, 5);
								}
								else if(digits.contains("+001"))
								{
									operatorPrefix = digits.substring(4, 7);
								}
								else if(digits.length() > 10 && digits.substring(0, 2).contains("91"))
								{
									// A number of more than ten digits starting "91" must be tested
									// before the single leading "1" test, or Indian numbers would be
									// cut at index 1 instead of 2. A ten-digit one is a plain number.
									operatorPrefix = digits.substring(2, 6);
								}
								else if(digits.substring(0, 1).contains("1"))
								{
									// A leading 1, as in "15551234567", gives the three digits
									// after it, "555".
									operatorPrefix = digits.substring(1, 4);
								}
								else if(digits.substring(0, 3).contains("001"))
								{
									// Reached for numbers starting "001", such as "0015551234567",
									// which give "555".
									operatorPrefix = digits.substring(3, 6);
								}
								else if(digits.substring(0, 1).contains("0"))
								{
									// Other numbers starting with 0, such as "09876543210", drop
									// the 0 and give "9876".
									operatorPrefix = digits.substring(1, 5);
								}
								else if(digits.substring(0, 1).contains("+"))
								{
									operatorPrefix = digits.substring(1, 5);
								}
								else
								{
									// Anything else, such as "9876543210", uses its first four
									// digits, "9876".
									operatorPrefix = digits.substring(0, 4);
								}
							}
							else
							{
								validNumber = false;
							}
						}
						catch (Exception d)
						{
							validNumber = false;
						}
						
						if(!validNumber)
						{
							// Invalid numbers still get a row, with a not-found text, an empty
							// state and icon slot 0.
							item.put("operator", "Number not found.");
							item.put("state", "");
							item.put("icon", IconValid[0]);
						}
						else
						{
							try
							{
								OperatorDatabase operatorDatabase = new OperatorDatabase(appContext);
								// A new OperatorDatabase is opened for each contact; when several
								// rows match, each one overwrites the last, so the final match is
								// shown.
								operators = operatorDatabase.findByPrefix(operatorPrefix);
								if (operators.size() > 0)
								{
									for (CityInfo operator : operators)
									{
										String text = "OperatorName: " + operator.getCity() + " ,State Name: " + operator.getState() + " ,Icon Val: " + operator.getStdCode();
										item.put("operator", operator.getCity());
										item.put("state", operator.getState());
										item.put("icon", IconValid[operator.getStdCode()]);
										Log.d("Name: ", text);
									}
								}
								else
								{
									item.put("operator", "Number not found.");
									item.put("state", "");
									item.put("icon", IconValid[0]);
								}
							}
							catch (Exception e)
							{

							}
						}
						try
						{
							// Name and digits are added for valid and invalid numbers alike, so
							// every contact that reaches here gets a row.
							item.put("name", displayName);
							item.put("no", digits);

							contactList.add(item);
						}
						catch (Exception f)
						{

						}
					} 
					catch (Exception e)
					{

					}

				} 
			}
			contactsCursor.close();
		} 
		catch (Exception e)
		{

		}
	}

	public void showInterstitial() {
		// Checks isLoaded again, so calling it with no ad ready does nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void showFallbackInterstitial() {
		if (fallbackInterstitialAd.isLoaded()) {
			fallbackInterstitialAd.show();
		}
	}

	/**
	 * getCount uses items, while getView reads the static contactList; every instance here is
	 * built over contactList, so both see the same rows.
	 */
	public class ContactsAdapter extends BaseAdapter
	{
		private LayoutInflater inflater;
		private ArrayList<HashMap<String, Object>> items;

		/**
		  * Constructor
		  * 
		  * @param context 
		  *            The current context.
		  * @param objects 
		  *            The objects to represent in the ListView.
		  */
		public ContactsAdapter(Context context, ArrayList<HashMap<String, Object>> objects)
		{
			this.items = objects;
			inflater = LayoutInflater.from(context);
		}

		public int getCount()
		{
			return items.size();
		}

		public Object getItem(int position)
		{
			return items.get(position);
		}

		public long getItemId(int position)
		{
			// Row ids are their positions, as the rows carry no id of their own.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			try
			{
				// A new row is inflated and its views cached in a ViewHolder tag; a recycled row
				// reuses the cached views.
				if (convertView == null)
				{
					convertView = inflater.inflate(R.layout.calllog_list_item, null);
					holder = new ViewHolder();
					holder.callTypeIcon = (ImageView) convertView.findViewById(R.id.calltype);
					holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
					holder.nameView = (TextView) convertView.findViewById(R.id.tv1);
					holder.hiddenView = (TextView) convertView.findViewById(R.id.tv2);
					holder.stateView = (TextView) convertView.findViewById(R.id.tv3);
					holder.numberView = (TextView) convertView.findViewById(R.id.tv4);
					holder.operatorView = (TextView) convertView.findViewById(R.id.tv5);
					convertView.setTag(holder);
				}
				else
				{
					holder = (ViewHolder) convertView.getTag();
				}
			}
			catch (Exception e)
			{
				return convertView;
			}
			try
			{
				// A row without an "icon" entry fails this cast, and the catch below leaves the
				// row's other text as it was.
				int icon = (Integer) contactList.get(position).get("icon");

				try {
					holder.iconView.setImageDrawable(getResources().getDrawable(icon));
				} catch (Resources.NotFoundException e) {
					// Slots that hold an attribute id have no drawable: no logo.
					holder.iconView.setImageDrawable(null);
				}
				holder.nameView.setText(contactList.get(position).get("name").toString());
				// This list fills only the icon, name, state, number and operator, so the second
				// text view and the call-type icon are hidden.
				holder.hiddenView.setVisibility(View.GONE);
				holder.callTypeIcon.setVisibility(View.GONE);
				holder.stateView.setText(contactList.get(position).get("state").toString());
				holder.numberView.setText(contactList.get(position).get("no").toString());
				holder.operatorView.setText(contactList.get(position).get("operator").toString());
			}
			catch (Exception e)
			{
				
			}
			return convertView;
		}

		class ViewHolder
		{
			ImageView iconView;
			ImageView callTypeIcon;
			TextView nameView;
			TextView hiddenView;
			TextView numberView;
			TextView operatorView;
			TextView stateView;
		}
	}

	private void setupAdapter(){
		// AdListHelper becomes the ListView adapter, so positions in the click listeners count its
		// ad rows; ads start at position 2, come every 5 items, and stop at 8.
		adapter = new ContactsAdapter(appContext, contactList);
		adListHelper = new AdListHelper(this, "YOUR_NATIVE_AD_UNIT_ID");
		adListHelper.setAdapter(adapter);
		adListHelper.setAdLimit(8);
		adListHelper.setItemsBetweenAds(5);
		adListHelper.setFirstAdPosition(2);
		contactListView.setAdapter(adListHelper);
		adapter.notifyDataSetChanged();
	}

	private void startRefreshTimer(){
		timer = new Timer();
		// The first refresh comes 60 seconds after the start and then every 60 seconds; Timer runs
		// on its own thread, so the refresh is posted to the UI thread.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adListHelper.refreshAds();
					}
				});
			}
		}, 60*1000, 60*1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each release runs only when its object was created, so fields still null are skipped.
		if(facebookInterstitial != null)
		{
			facebookInterstitial.destroy();
		}
		if(timer != null){
			timer.cancel();
		}
		if(adListHelper != null){
			adListHelper.destroyAds();
		}
	}
}
