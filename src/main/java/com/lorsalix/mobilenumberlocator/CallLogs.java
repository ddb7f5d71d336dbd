/*
 * Shows the device's call log as a list, each row carrying operator and state text and a logo
 * looked up by number prefix, with ads mixed into the list and shown around it. onCreate sets up
 * banner and interstitial ads, opens the block-list database and starts LoadCallLogsTask, which
 * reads the call log off the UI thread into the shared callLogList and then wraps CallLogAdapter
 * in an AdListHelper. Row clicks and long clicks map list positions back to callLogList indexes
 * through that helper and store them in selectedPosition. The context menu then calls, messages or
 * blocks that entry. A timer refreshes the list ads each minute until onDestroy cancels it.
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
import android.provider.CallLog;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorsalix.mobilenumberlocator.ads.AdListHelper;
import com.tracker.locator.mobilenumber.R;

import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CallLogs extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Index into callLogList of the row last clicked or long-clicked, with ad rows already
     * subtracted; static, so it outlives this activity instance.
     */
    static int selectedPosition = 0;
    /**
     * Starts at 2 and goes up by one on each row click; static, so the count carries across
     * activity instances.
     */
    static int clickCount = 2;
    /**
     * One map per call-log row, keyed phno (cached name, or the number when none), no, date,
     * duration, calltype, operator, state and icon. It is static and read by both adapters, so
     * LoadCallLogsTask clears it before each load.
     */
    static ArrayList<HashMap<String, Object>> callLogList = new ArrayList<HashMap<String, Object>>();
    String selectedNumber, numberPrefix, phoneNumber, selectedName;
    ListView logList;
    TextView infoText;
    /**
     * numberValid is reset for every row in loadCallLogs and decides whether the operator lookup
     * runs; loadFailed is set when reading the cursor throws part way through.
     */
    Boolean loadFailed = false, lookupPending = false, numberValid = true;
    int retryCount = 0;
    Timer refreshTimer;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ProgressDialog progressDialog;
    public Context context;
    private CallLogAdapter callLogAdapter;
    com.facebook.ads.AdView fbAdView;
    AdView adView;
    /**
     * Wraps callLogAdapter and inserts ad rows; assigned only in setupAdapter after a non-empty
     * load, and both click handlers and the refresh timer read it.
     */
    AdListHelper listAdapter;
    /**
     * Opened in onCreate; receives the numbers chosen through the context menu's block option.
     */
    CallDatabase blockList;
    List<CityInfo> operatorInfos;
    private InterstitialAd facebookInterstitial;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd backupInterstitialAd;

    private ShareActionProvider shareProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs);


        // Initialised before any ad object below is created or loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        // Both interstitials are constructed here, but only the primary gets a unit id and a
        // request now; the backup is configured only once the primary fails.
        try {
            //We created interstitial screen ads
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            backupInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }

        // Primary chain: a failed load starts the backup, and a close requests a fresh ad so one
        // can be ready for the next row click.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    backupInterstitialAd.setAdUnitId("YOUR_ADMOB_BACKUP_INTERSTITIAL_AD_UNIT_ID");
                    AdRequest bkadRequest = new AdRequest.Builder().build();
                    backupInterstitialAd.loadAd(bkadRequest);
                } catch (Exception e) {

                }

                // The backup requests again right after each failed load and after each close, so
                // a new backup load is under way after either event.
                backupInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        AdRequest newRequest = new AdRequest.Builder().build();
                        backupInterstitialAd.loadAd(newRequest);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdRequest newRequest = new AdRequest.Builder().build();
                        backupInterstitialAd.loadAd(newRequest);
                    }
                });
            }

            @Override
            public void onAdClosed() {
                AdRequest newRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(newRequest);
            }
        });

        // Banner: the Facebook banner is added at the bottom of the fb_adds container; if it
        // reports an error, or if setting it up throws, the Google Mobile Ads adView from the
        // layout is loaded instead.
        try {

            // Instantiate an AdView object.
            fbAdView = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            // Find the Ad Container
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fb_adds);

            // Add the ad view to your activity layout
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            adContainer.addView(fbAdView, params);

            // Set the listener for the ad
            fbAdView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    try {
                        adView = (AdView) findViewById(R.id.adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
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

            // Request an ad
            fbAdView.loadAd();


        } catch (Exception e) {
            e.printStackTrace();
            try {
                adView = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Exception ae) {
                e.printStackTrace();
            }
        }


        // All of the remaining setup, including the list listeners, sits in this one try, so an
        // exception early on leaves the later steps skipped without any message.
        try {
            // Application context, later handed to OperatorDatabase and both adapters.
            context = getApplicationContext();
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = prefs.edit();
            infoText = (TextView) findViewById(R.id.info);
            logList = (ListView) findViewById(R.id.log_list);
            blockList = new CallDatabase(this);
            blockList.open();
            try {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                //Changing the color of ActionBar
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33b5e5")));
            } catch (Exception e) {

            }
            // Required for onCreateContextMenu to be called when a row is long-pressed.
            registerForContextMenu(logList);
            try {
                // Loads rows off the UI thread; the adapters and the ad wrapper are set only when
                // it finishes.
                new LoadCallLogsTask().execute();

            } catch (Exception ae) {

            }

            logList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
                    // Records the index in the call-log data, less the ad rows above, for
                    // onContextItemSelected. Returning false lets the context menu registered on
                    // logList still open.
                    selectedPosition = listAdapter.getPositionCalculator().getOriginalPosition(index, listAdapter.getFetchedAdCount(), listAdapter.getAdapter().getCount());
                    return false;
                }
            });

            logList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int index, long l) {

                    // If the position mapping or the launch throws, the handler returns without
                    // showing any interstitial.
                    try {
                        logList.getItemAtPosition(index);
                        // Same position mapping as the long-click handler, stored before
                        // CallActivity is launched.
                        selectedPosition = listAdapter.getPositionCalculator().getOriginalPosition(index, listAdapter.getFetchedAdCount(), listAdapter.getAdapter().getCount());
                        clickCount = clickCount + 1;
                        Intent intent = new Intent(getApplicationContext(), CallActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        return;
                    }
                    try {

                        // Interstitial order on each click: the primary one if loaded, then the
                        // backup, then the Facebook interstitial, which is replaced by a newly
                        // loading one after being shown.
                        if (interstitialAd.isLoaded()) {
                            showInterstitial();
                        } else if (backupInterstitialAd.isLoaded()){
                            showBackupInterstitial();
                        } else {

                                facebookInterstitial.show();
                                facebookInterstitial = new InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                                facebookInterstitial.loadAd();
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ae) {

                        }
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater menuInflater = getMenuInflater();

            // Inflate menu resource file.
            menuInflater.inflate(R.menu.menushare, menu);

            // Locate MenuItem with ShareActionProvider
            MenuItem item = menu.findItem(R.id.menu_share);

            // Fetch and store ShareActionProvider
            shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
            shareProvider.setShareIntent(createShareIntent());
        } catch (Exception e) {

        }
        // True even when inflation or the share provider setup threw, so the options menu is still
        // displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items open a web page through ACTION_VIEW; a failure to start the viewer is
        // swallowed and the item still counts as handled.
        switch (item.getItemId()) {
            // Respond to the user selecting an item.
            case R.id.aboutus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://www.appmaker.example"))));
                } catch (Exception e) {

                }
                return true;
            case R.id.likeus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.facebook.com/ExampleDeveloper"))));
                } catch (Exception e) {

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private Intent createShareIntent() {
        // The try guards only the type and extras; the intent is returned either way.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        try {
            shareIntent.setType("text/plain");
            String subject = "Mobile number tracker - Mobile number locator Tracker App";
            String extraText = "Please Download Mobile number tracker - Mobile number locator Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.example.callerlocation";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        } catch (Exception e) {

        }
        return shareIntent;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select");
        // All three items share the list's view id, so onContextItemSelected tells them apart by
        // title.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Reads the row picked by the last long click; phno holds the cached name or, without one,
        // the number itself, while no always holds the number.
        selectedName = callLogList.get(selectedPosition).get("phno").toString();
        selectedNumber = callLogList.get(selectedPosition).get("no").toString();
        if (item.getTitle() == "Call") {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL places the call directly; any failure to start it is swallowed.
                callIntent.setData(Uri.parse("tel:" + selectedNumber));
                startActivity(callIntent);
            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Message") {
            try {
                // Opens a messaging activity with an empty body addressed to the selected number.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.putExtra("sms_body", "");
                smsIntent.putExtra("address", selectedNumber);
                smsIntent.setType("vnd.android-dir/mms-sms");
                startActivity(smsIntent);
            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Add to Block list") {
            try {
                // Equal values mean the log had no cached name, so the block list records Unknown
                // as the name.
                if (selectedName.equals(selectedNumber)) {
                    selectedName = "Unknown";
                }
                blockList.insertBlockedContact(selectedName, selectedNumber);
                Toast.makeText(getApplicationContext(), "Contact added to Blocklist.",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
        } else {
            // Unmatched items return false so other handlers may process them.
            return false;
        }
        return true;
    }


    /**
     * Runs on the LoadCallLogsTask worker thread and appends one map per call-log row to
     * callLogList. A failure before the loop, such as a null cursor or a denied query, is
     * swallowed and leaves the list empty, which onPostExecute reports as no call logs.
     */
    private void loadCallLogs() {
        try {
            Integer calltypeIcon = null;
            String date = null;
            String duration = null;
            // Call-type images in the order incoming, missed, outgoing; the switch below picks
            // from them by call type.
            Integer[] icons = new Integer[]{R.drawable.in, R.drawable.miscall, R.drawable.out};
            // Operator images indexed by the value the operator record returns from getStdCode;
            // slot 0 is the fallback used whenever no operator is found.
            Integer[] operators = new Integer[]{R.drawable.invalid, android.support.v7.appcompat.R.attr.commitIcon,
                    android.support.constraint.R.attr.constraint_referenced_ids,
                    android.support.constraint.R.attr.layout_constrainedWidth,
                    android.support.constraint.R.attr.layout_constraintBaseline_creator,
                    android.support.v7.appcompat.R.attr.showText, R.drawable.mtnldolphin,
                    android.support.v7.appcompat.R.attr.switchMinWidth, R.drawable.idea, R.drawable.loopmobile,
                    R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma,
                    R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel,
                    R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor,
                    R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone,
                    R.drawable.videoconmobile, R.drawable.reliancejio};
            String[] projection = null;
            // A null projection returns every column; DEFAULT_SORT_ORDER sorts by date, newest
            // first.
            Cursor callCursor = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            int indexName = callCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int indexNumber = callCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int indexType = callCursor.getColumnIndex(CallLog.Calls.TYPE);
            try {
                // the cursor starts before the first row
                while (callCursor.moveToNext()) {
                    // Per-row flags are reset here so an invalid number on one row does not block
                    // the lookup for the next.
                    numberValid = true;

                    lookupPending = false;
                    retryCount = 0;
                    String callerName = null;
                    callerName = callCursor.getString(indexName);
                    phoneNumber = callCursor.getString(indexNumber);
                    String callType = callCursor.getString(indexType);
                    long timems = callCursor.getLong(callCursor.getColumnIndex(CallLog.Calls.DATE));
                    date = DateFormat.getDateTimeInstance().format(new Date(timems));
                    // DURATION is stored in seconds; it is scaled to milliseconds because
                    // formatDuration divides by 1000.
                    long durationInMillis = callCursor.getLong(callCursor.getColumnIndex(CallLog.Calls.DURATION)) * 1000;
                    duration = formatDuration(durationInMillis);
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    // Only numbers of five or more characters get a prefix; shorter ones, and any
                    // number where a substring below runs past its end, are marked invalid.
                    if (phoneNumber.length() > 0 && phoneNumber.length() > 4) {
                        try {
                            // Rules are tried in order and the first match wins; the plus forms
                            // use contains, so a match anywhere in the string counts. Example:
                            // +915551234567 contains +91, giving substring(3, 7) = 5551.
                            if (phoneNumber.contains("+91")) {
                                numberPrefix = phoneNumber.substring(3, 7);
                            } else if (phoneNumber.contains("+1")) {
                                // Example: +15551234567 gives substring(2, 5) = 555.
                                numberPrefix = phoneNumber.substring(2, 5);
                            } else if (phoneNumber.contains("+001")) {
                                numberPrefix = phoneNumber.substring(4, 7);
                            } else if (phoneNumber.length() > 10 && phoneNumber.substring(0, 2).contains("91")) {
                                // Eleven or more characters starting with 91 drop those two
                                // digits: 915551234567 gives 5551.
                                numberPrefix = phoneNumber.substring(2, 6);
                            } else if (phoneNumber.substring(0, 1).contains("1")) {
                                numberPrefix = phoneNumber.substring(1, 4);
                            } else if (phoneNumber.substring(0, 3).contains("001")) {
                                numberPrefix = phoneNumber.substring(3, 6);
                            } else if (phoneNumber.substring(0, 1).contains("0")) {
                                // Example: 05551234567 fails every earlier test, since its first
                                // three characters are 055, and gives substring(1, 5) = 5551.
                                numberPrefix = phoneNumber.substring(1, 5);
                            } else if (phoneNumber.substring(0, 1).contains("+")) {
                                numberPrefix = phoneNumber.substring(1, 5);
                            } else {
                                // No rule matched, so the first four characters are the prefix:
                                // 5551234567 gives 5551.
                                numberPrefix = phoneNumber.substring(0, 4);
                            }
                        } catch (Exception ea) {
                            numberValid = false;
                        }
                    } else {
                        numberValid = false;
                    }
                    if (numberValid) {
                        try {
                            OperatorDatabase operatorDetails = new OperatorDatabase(context);
                            // Every matching record writes the same keys, so with several matches
                            // the last one wins.
                            operatorInfos = operatorDetails.findByPrefix(numberPrefix);
                            if (operatorInfos.size() > 0) {
                                for (CityInfo operatorInfo : operatorInfos) {
                                    String log = "OperatorName: " + operatorInfo.getCity() + " ,State Name: " + operatorInfo.getState() + " ,Icon Val: " + operatorInfo.getStdCode();
                                    hashMap.put("operator", operatorInfo.getCity());
                                    hashMap.put("state", operatorInfo.getState());
                                    // An index outside operators throws here and is swallowed by
                                    // the catch below, leaving the row without operator, state or
                                    // icon entries.
                                    hashMap.put("icon", operators[operatorInfo.getStdCode()]);
                                    // Writing operators to log
                                    Log.d("Name: ", log);
                                }
                            } else {
                                hashMap.put("operator", "Number not found.");
                                hashMap.put("state", "");
                                hashMap.put("icon", operators[0]);
                            }
                        } catch (Exception s2) {

                        }
                    } else {
                        hashMap.put("operator", "Number not found.");
                        hashMap.put("state", "");
                        hashMap.put("icon", operators[0]);
                    }
                    try {
                        // Without a cached name, the number doubles as the display name.
                        if (callerName != null) {
                            hashMap.put("phno", callerName);
                        } else {
                            callerName = phoneNumber;
                            hashMap.put("phno", callerName);
                        }
                        callerName = phoneNumber;
                        hashMap.put("no", callerName);
                        hashMap.put("date", date);
                        hashMap.put("duration", duration);
                        // Types other than incoming, outgoing and missed leave calltype unset, and
                        // getView then skips both images for that row. A non-numeric type throws
                        // and is caught, and the row is still added.
                        switch (Integer.parseInt(callType)) {
                            case CallLog.Calls.INCOMING_TYPE:
                                calltypeIcon = icons[0];
                                hashMap.put("calltype", calltypeIcon);
                                break;
                            case CallLog.Calls.OUTGOING_TYPE:
                                calltypeIcon = icons[2];
                                hashMap.put("calltype", calltypeIcon);
                                break;
                            case CallLog.Calls.MISSED_TYPE:
                                calltypeIcon = icons[1];
                                hashMap.put("calltype", calltypeIcon);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception rr) {

                    }
                    // The row is added even when some lookups above failed; only an exception from
                    // the cursor itself stops the loop.
                    callLogList.add(hashMap);
                }
            } catch (Exception e) {
                // Rows read before the failure stay in the list, and the cursor is still closed
                // below.
                loadFailed = true;
            }
            callCursor.close();
        } catch (Exception e) {

        }
    }

    /**
     * Fields are printed without zero padding, and hours wrap at 24. Example: 3725 seconds arrives
     * as 3725000 ms, giving hours 1, minutes 2, seconds 5 and the text 1:2:5; 65 seconds gives
     * 00:1:5.
     */
    private String formatDuration(long duration) {

        // Convert milliseconds into hours, minutes and seconds
        long diffSeconds = duration / 1000 % 60;
        long diffMinutes = duration / (60 * 1000) % 60;
        long diffHours = duration / (60 * 60 * 1000) % 24;

        if (diffHours >= 1) {
            return diffHours + ":" + diffMinutes + ":" + diffSeconds;
        } else if (diffMinutes >= 1) {
            return "00:" + diffMinutes + ":" + diffSeconds;
        } else if (diffSeconds >= 1) {
            return "00:00:" + diffSeconds;
        } else {
            // Zero-length calls and anything under one second.
            return "00:00:00";
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A Facebook interstitial error opens the FullScreenAd activity instead.
        startActivity(new Intent(this, FullScreenAd.class));
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Shows a non-cancelable progress dialog, fills callLogList on a worker thread, then binds the
     * list on the UI thread.
     */
    private class LoadCallLogsTask extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            try {
                progressDialog = new ProgressDialog(CallLogs.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
            } catch (Exception e) {

            }
        }

        protected String doInBackground(String... strings) {
            try {
                // callLogList is static, so clearing it stops rows from an earlier activity
                // instance being listed twice.
                callLogList.clear();
            } catch (Exception ae) {

            }
            try {
                // Loading Call Log in background thread
                loadCallLogs();
            } catch (Exception e) {

            }
            return numberPrefix;
        }

        protected void onPostExecute(String result) {
            try {
                // dismiss the dialog after getting all callLogList
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // An empty list shows the message and returns, so no adapter, ad wrapper or
                // refresh timer is set up.
                if (callLogList.size() <= 0) {
                    infoText.setText("NO CALL LOGS EXISTS.");
                    infoText.setVisibility(View.VISIBLE);
                    return;
                }
            } catch (Exception ae) {
                return;
            }
            try {
                // This plain adapter is replaced straight away by the ad-wrapping one in
                // setupAdapter.
                ListAdapter adapter = new CallLogAdapter(CallLogs.this.context, callLogList);
                logList.setAdapter(adapter);
                // create adapter
                setupAdapter();
                // start timer to refresh the list every minute
                startRefreshTimer();
            } catch (Exception ae) {
                try {
                    // Shown when building or wiring the adapters throws.
                    infoText.setText("Exception occured while retriving your call logs.");
                    infoText.setVisibility(View.VISIBLE);
                } catch (Exception ar) {

                }
            }

        }
    }

    /**
     * Binds one calllog_list_item row per call-log map, reusing inflated rows through ViewHolder.
     */
    public class CallLogAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<HashMap<String, Object>> logs;

        public CallLogAdapter(Context context, ArrayList logData) {
            logs = logData;
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return logs.size();
        }

        public Object getItem(int position) {
            return logs.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Child views are looked up only for a newly inflated row; a recycled row reuses the
            // holder kept in its tag.
            if (view == null) {
                view = inflater.inflate(R.layout.calllog_list_item, null);
                holder = new ViewHolder();
                holder.callTypeIcon = (ImageView) view.findViewById(R.id.calltype);
                holder.operatorIcon = (ImageView) view.findViewById(R.id.icon);
                holder.phoneText = (TextView) view.findViewById(R.id.tv1);
                holder.durationText = (TextView) view.findViewById(R.id.tv2);
                holder.dateText = (TextView) view.findViewById(R.id.tv3);
                holder.operatorText = (TextView) view.findViewById(R.id.tv4);
                holder.stateText = (TextView) view.findViewById(R.id.tv5);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            try {
                // Unboxing throws when calltype or icon is missing, and the outer catch then skips
                // setting both images.
                int dataCallType = (Integer) callLogList.get(i).get("calltype");
                int dataIcon = (Integer) callLogList.get(i).get("icon");
                holder.callTypeIcon.setImageDrawable(CallLogs.this.getResources().getDrawable(dataCallType));
                try {
                    holder.operatorIcon.setImageDrawable(CallLogs.this.getResources().getDrawable(dataIcon));
                } catch (Resources.NotFoundException e) {
                    // Slots that hold an attribute id have no drawable: no logo.
                    holder.operatorIcon.setImageDrawable(null);
                }
            } catch (Exception r) {

            }
            try {
                // Text fields are set in this order; a missing key stops at that field and leaves
                // the remaining views with whatever they showed before.
                holder.phoneText.setText(callLogList.get(i).get("phno").toString());
                holder.durationText.setText(callLogList.get(i).get("duration").toString());
                holder.dateText.setText(callLogList.get(i).get("date").toString());
                holder.operatorText.setText(callLogList.get(i).get("operator").toString());
                holder.stateText.setText(callLogList.get(i).get("state").toString());
            } catch (Exception r) {

            }

            return view;
        }

        /**
         * Child views found once per inflated row and kept in its tag.
         */
        class ViewHolder {
            ImageView callTypeIcon;
            ImageView operatorIcon;
            TextView phoneText;
            TextView durationText;
            TextView dateText;
            TextView operatorText;
            TextView stateText;
        }
    }

    /**
     * Shows the ad only when one is loaded; otherwise it does nothing.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void showBackupInterstitial() {
        if (backupInterstitialAd.isLoaded()) {
            backupInterstitialAd.show();
        }
    }

    /**
     * The click handlers map positions back through the helper built here, so this must run before
     * row clicks can resolve a selection.
     */
    private void setupAdapter() {
        // create call log adapter
        callLogAdapter = new CallLogAdapter(context, callLogList);
        // pass the call log adapter to the ads list adapter
        listAdapter = new AdListHelper(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        listAdapter.setAdapter(callLogAdapter);
        listAdapter.setAdLimit(8);
        listAdapter.setItemsBetweenAds(5);
        listAdapter.setFirstAdPosition(2);
        // set ListView adapter
        logList.setAdapter(listAdapter);
        callLogAdapter.notifyDataSetChanged();
    }

    /**
     * The first refresh runs after 60 seconds and then every 60 seconds; Timer runs on its own
     * thread, so the refresh is posted to the UI thread.
     */
    private void startRefreshTimer() {
        // create a timer that refreshes the ads list adapter every minute
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // refresh the ads list adapter on the UI thread
                        listAdapter.refreshAds();
                    }
                });
            }
        }, 60000L, 60000L);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops refreshes being posted once the activity is gone;
        // refreshTimer and listAdapter stay null when no non-empty load finished, hence the
        // checks.
        super.onDestroy();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // release the list ads
        if (listAdapter != null) {
            listAdapter.destroyAds();
        }
    }
}
