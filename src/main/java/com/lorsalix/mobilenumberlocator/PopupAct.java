/*
 * Shows a caller-information popup for the number in CallStateReceiver.phoneNumber.
 * refreshCallerInfo runs from onCreate and again from onResume. It derives an operator prefix
 * through lookupOperator, queries contacts and the call log, loads the contact photo and writes
 * everything into the views. onPause clears the looked-up fields so the next refresh starts blank.
 * The call, SMS, block and location buttons act on the same shared phoneNumber and lookup fields.
 * Ads load as a chain: a Facebook native ad, then on error an AdMob app-install ad, then a second
 * app-install unit, then a banner.
 */
package com.lorsalix.mobilenumberlocator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.tracker.locator.mobilenumber.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PopupAct extends Activity {

    TextView callerNameView, operatorView, stateView, callSpanView;

    Button callButton, smsButton, blockButton, locationButton, searchButton, closeButton;

    ImageView logoImage, networkImage;

    /**
     * Results of the lookups for the current call. All of these except phoneNumber and contactId
     * are reset in onPause; contactId is reset at the start of findContactId instead. latitude and
     * longitude hold the matched operator record's district and country values, and they stay null
     * for numbers without a database match.
     */
    String phoneNumber, numberPrefix, contactName, stateName, latitude, longitude, operatorName, lastCallTime, contactId;

    /**
     * Rows returned by OperatorDatabase.findByPrefix for numberPrefix. Only the first row is read,
     * and this is set to null when the query is skipped or throws.
     */
    List<CityInfo> operatorRecords;

    /**
     * Drawable resource id shown in networkImage, taken from operatorIconIds or pakistanIconIds; 0
     * selects the default R.drawable.icon.
     */
    int operatorIcon;

    Bitmap contactPhoto;

    RelativeLayout nativeAdLayout, bannerLayout, nativeAdRoot;

    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private NativeAd nativeAd;
    CallDatabase contactBlocker;

    NativeExpressAdView nativeExpressAdView;

    BufferedInputStream photoStream;

    AdView topAdView;

    /**
     * Indexed by CityInfo.getStdCode() in lookupOperator, so valid codes run from 0 to 24. A
     * larger or negative code throws, and the outer catch there leaves the icon unset.
     */
    Integer[] operatorIconIds = {R.drawable.invalid,
            android.support.v7.appcompat.R.attr.commitIcon,
            android.support.constraint.R.attr.constraint_referenced_ids,
            android.support.constraint.R.attr.layout_constrainedWidth,
            android.support.constraint.R.attr.layout_constraintBaseline_creator,
            android.support.v7.appcompat.R.attr.showText, R.drawable.mtnldolphin,
            android.support.v7.appcompat.R.attr.switchMinWidth,
            R.drawable.idea, R.drawable.loopmobile,
            R.drawable.mtsindia, R.drawable.pingcdma,
            R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
            R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour,
            R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor,
            R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
            R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio
    };

    /**
     * Read only at fixed indices by the two-digit Pakistani branch of lookupOperator; index 0 is
     * used for prefix "35".
     */
    Integer[] pakistanIconIds = {
            R.drawable.invalid, R.drawable.moblink,
            R.drawable.telenor, R.drawable.ufone,
            R.drawable.warid, R.drawable.zong
    };

    int spareCounter = 0;
    /**
     * Set to true by lookupOperator for Pakistani numbers, which skip the operator database, and
     * cleared in onPause.
     */
    Boolean isPakistani = false;
    /**
     * Created anew on every lookupOperator call.
     */
    OperatorDatabase operatorDatabase;
    public Context appContext;
    Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_popup);

        // The helpers reach the content resolver and OperatorDatabase through this, so it must be
        // set before refreshCallerInfo runs below.
        appContext = getApplicationContext();

        launchIntent = getIntent();

        // Initializes the AdMob SDK before loadNativeAd can fall through to AdMob requests.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Taken from the receiver's static field, not from the launch intent. onResume reads it
        // again so a resumed popup shows the latest call.
        phoneNumber = CallStateReceiver.phoneNumber;

        logoImage = (ImageView) findViewById(R.id.logoimage);
        networkImage = (ImageView) findViewById(R.id.networkimage);

        callButton = (Button) findViewById(R.id.popimg1);
        smsButton = (Button) findViewById(R.id.popimg2);
        blockButton = (Button) findViewById(R.id.popimg3);
        locationButton = (Button) findViewById(R.id.popimg4);
        searchButton = (Button) findViewById(R.id.popimg5);
        closeButton = (Button) findViewById(R.id.button);

        callerNameView = (TextView) findViewById(R.id.Callername);
        operatorView = (TextView) findViewById(R.id.Networkid);
        stateView = (TextView) findViewById(R.id.Stateid);
        callSpanView = (TextView) findViewById(R.id.callspan);

        // Opened here for the block dialog and closed through its dbHelper in onDestroy.
        contactBlocker = new CallDatabase(getApplicationContext());
        contactBlocker.open();

        nativeExpressAdView = (NativeExpressAdView) findViewById(R.id.adView_nat);

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        bannerLayout = (RelativeLayout) findViewById(R.id.baner);
        nativeAdLayout = (RelativeLayout) findViewById(R.id.nat);

        // bannerLayout is looked up before this because the last step of the ad chain started here
        // makes it visible.
        loadNativeAd();

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_CALL places the call directly. If the CALL_PHONE permission is
                    // missing, the start throws and the catch below reports it; the popup closes
                    // either way.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                    finish();
                } catch (Exception ex) {
                    Toast.makeText(PopupAct.this, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
                    Log.e("call exception", ex.getMessage());
                    finish();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent search = new Intent(getApplicationContext(), Search.class);
                startActivity(search);
                finish();
            }
        });

        smsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The "address" extra with the mms-sms type opens a messaging app with
                    // phoneNumber prefilled as the recipient and an empty body.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.putExtra("sms_body", "");
                    smsIntent.putExtra("address", phoneNumber);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    startActivity(smsIntent);
                    // Only drops the extra from the launch intent; phoneNumber itself comes from
                    // CallStateReceiver and is unaffected.
                    getIntent().removeExtra("Phoneno");
                    finish();
                } catch (Exception e) {
                    Toast.makeText(PopupAct.this, "Exception Occured", Toast.LENGTH_SHORT).show();
                    getIntent().removeExtra("Phoneno");
                    finish();
                }

            }

        });

        // onResume also calls this right after onCreate, so on first display the lookups run twice
        // with the same number.
        refreshCallerInfo();

        locationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // latitude is null when no operator record matched or after onPause.
                // lookupOperator does not set it for Pakistani numbers, so those get the "Location
                // Not Found" toast.
                if (latitude != null) {
                    Intent locationIntent = new Intent(getApplicationContext(), Location.class);
                    Bundle bundle = new Bundle();

                    // Location receives the pair under the keys "latv" and "latn".
                    bundle.putString("latv", latitude);
                    bundle.putString("latn", longitude);
                    locationIntent.putExtras(bundle);
                    startActivity(locationIntent);
                } else
                    Toast.makeText(getApplicationContext(), "Location Not Found", Toast.LENGTH_LONG).show();
            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PopupAct.this);
                builder.setMessage("Are you sure want to block the contact");

                builder.setPositiveButton("yes",
                        new DialogInterface.OnClickListener()

                        {
                            public void onClick(DialogInterface dialog, int which) {
                                // contactName is null when the number is not in the contacts; such
                                // a number is stored as "Unknown". "yes" keeps the popup open,
                                // while "No" closes it.
                                contactBlocker.insertBlockedContact(contactName == null ? "Unknown" : contactName, phoneNumber);
                                Toast.makeText(getApplicationContext(), "Contact has been blocked successfully", Toast.LENGTH_LONG).show();
                            }
                        });
                builder.setNegativeButton("No",
                        new DialogInterface.OnClickListener()

                        {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }

                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Clears the looked-up fields because lookupOperator only assigns them on a match. Without
     * this, a later call with no match, or too short for a prefix, would show the previous call's
     * operator, state, location and icon. operatorIcon 0 means "no icon".
     */
    @Override
    protected void onPause() {
        super.onPause();
        contactName = null;
        lastCallTime = null;
        operatorName = null;
        stateName = null;
        latitude = null;
        longitude = null;
        operatorIcon = 0;
        isPakistani = false;
        numberPrefix = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database helper behind the CallDatabase opened in onCreate.
        contactBlocker.dbHelper.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read here because onPause has cleared the lookup fields and the receiver may hold a
        // newer number; refreshCallerInfo then redoes every lookup.
        phoneNumber = CallStateReceiver.phoneNumber;
        refreshCallerInfo();
    }

    /**
     * Sets numberPrefix from the number's country-code form. It then fills operatorName,
     * stateName, operatorIcon, latitude and longitude from the first OperatorDatabase row for that
     * prefix, or, for Pakistani numbers, from a fixed two-digit table. Fields are written only on
     * a match. Any exception is swallowed by the outermost catch, leaving whatever was already
     * assigned.
     */
    public void lookupOperator(String number) {

        try {

            // Extract the operator prefix depending on the country code of the number
            if (number.length() > 0 && number.length() > 4) {
                // Branches are tried in order and the first match wins; contains() looks anywhere
                // in the string. Examples: "+919876543210" gives "9876", "+15551234567" gives
                // "555", "919876543210" gives "9876", "0015551234567" gives "555", "09876543210"
                // gives "9876", and a bare "9876543210" falls to the last branch and gives "9876".
                try {
                    if (number.contains("+91"))
                        numberPrefix = number.substring(3, 7);
                    else if (number.contains("+1"))
                        numberPrefix = number.substring(2, 5);
                    else if (number.contains("+001"))
                        numberPrefix = number.substring(4, 7);
                    else if (number.contains("+92")){
                        // "+923001234567" gives "300" here; the three digits are cut to two
                        // further down.
                        numberPrefix = number.substring(3, 6);
                        isPakistani = true;
                    }
                    else if (number.length() > 10 && number.substring(0, 2).contains("91"))
                        numberPrefix = number.substring(2, 6);
                    else if (number.length() > 10 && number.substring(0, 2).contains("92"))
                    {
                        // A number with more than 10 digits starting "92", such as "923001234567",
                        // gives "300" the same way.
                        isPakistani = true;
                        numberPrefix = number.substring(2, 5);
                    }
                    else if (number.substring(0, 1).contains("1"))
                        numberPrefix = number.substring(1, 4);
                    else if (number.substring(0, 3).contains("001"))
                        numberPrefix = number.substring(3, 6);
                    else if (number.substring(0, 1).contains("0"))
                        numberPrefix = number.substring(1, 5);
                    else if (number.substring(0, 1).contains("+"))
                        numberPrefix = number.substring(1, 5);
                    else
                        numberPrefix = number.substring(0, 4);
                } catch (Exception e) {
                }
            }

            try {

                // Pakistani numbers skip the query and get null records, which routes them into
                // the two-digit table below.
                operatorDatabase = new OperatorDatabase(appContext);
                if (!isPakistani) operatorRecords = operatorDatabase.findByPrefix(numberPrefix);
                else
                    operatorRecords = null;

            } catch (Exception e) {
                operatorRecords = null;
            }
            // The loop breaks after its first row, so only the first matching record counts.
            if (operatorRecords != null && operatorRecords.size() > 0) {
                for (CityInfo city : operatorRecords) {
                    Log.d("Name: ", "OperatorName: " + city.getCity() + " ,State Name: " + city.getState() + " ,Icon Val: " + city.getStdCode());

                    operatorName = city.getCity();
                    stateName = city.getState();
                    // getStdCode() is used as an icon index here. If indexing throws, operatorName
                    // and stateName are already set, while operatorIcon, latitude and longitude
                    // keep their earlier values.
                    operatorIcon = operatorIconIds[city.getStdCode()];
                    latitude = city.getDistrict();
                    longitude = city.getCountry();
                    break;
                }
            } else {
                // checking for pakistani numbers

                if (!isPakistani)
                    return;

                // Keeps the first two digits of the Pakistani prefix; for example, "345" becomes
                // "34".
                numberPrefix = numberPrefix.substring(0, 2);
                // Prefixes outside 30–35 set nothing, so the views fall back to "Operator not
                // found" and "State not found".
                if (numberPrefix.equals("31") ||
                        numberPrefix.equals("32") ||
                        numberPrefix.equals("33") ||
                        numberPrefix.equals("34") ||
                        numberPrefix.equals("35") ||
                        numberPrefix.equals("30")) {

                    try {
                        // Example: "+923451234567" yields "34", which takes pakistanIconIds[2] and
                        // the state "Pakistan".
                        if (numberPrefix.equals("30")) {
                            operatorName = "Mobilink";
                            operatorIcon = pakistanIconIds[1];
                        }
                        else if (numberPrefix.equals("31")) {
                            operatorName = "ZONG";
                            operatorIcon = pakistanIconIds[5];
                        }
                        else if (numberPrefix.equals("32")) {
                            operatorName = "Warid";
                            operatorIcon = pakistanIconIds[4];
                        }
                        else if (numberPrefix.equals("33")) {
                            operatorName = "Ufone";
                            operatorIcon = pakistanIconIds[3];
                        }
                        else if (numberPrefix.equals("34")) {
                            operatorName = "Telenor";
                            operatorIcon = pakistanIconIds[2];
                        }
                        else if (numberPrefix.equals("35"))
                        {
                            operatorName = "SCOM";
                            operatorIcon = pakistanIconIds[0];
                        }
                        else {
                            operatorName = "Operator not found";
                        }
                        stateName = "Pakistan";

                    } catch (Exception e) {
                        try {
                            operatorName = "Operator not found";
                            stateName = "Pakistan";
                        } catch (Exception ee) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks the number up through the PhoneLookup filter URI and returns the _ID of the last
     * matching row. contactId is cleared first, so a number with no contact, or a failed query,
     * returns null. refreshCallerInfo depends on that null to skip the photo.
     */
    private String findContactId(String number) {
        ContentResolver contentResolver;

        contactId = null;

        try {
            contentResolver = appContext.getContentResolver();
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

            String[] projection = new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID};

            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup._ID));
                }
                cursor.close();
            }
            return contactId;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactId;
    }

    /**
     * Returns the display name of the last matching row. As a side effect this also overwrites
     * contactId, using the last matching row.
     */
    private String findContactName(String number) {
        // Stays null unless the query returns a row; query errors are swallowed and also give
        // null.
        String displayName = null;

        ContentResolver contentResolver;

        try {
            contentResolver = appContext.getContentResolver();
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

            String[] projection = new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID};

            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup._ID));
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return displayName;
    }

    /**
     * Queries call-log rows whose NUMBER equals argv[0] exactly and turns the DATE of the cursor's
     * last row into a relative span such as "5 minutes ago". With no matching row the reads throw,
     * the cursor is closed in the catch, and null is returned; refreshCallerInfo shows that as
     * "New Incoming Call".
     */
    private String findLastCallTime(String[] argv) {
        String display = null;
        Cursor cur = null;

        try {
            cur = appContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, android.provider.CallLog.Calls.NUMBER + " = ? ", argv, "");
            int number = cur.getColumnIndex(CallLog.Calls.NUMBER);
            int type = cur.getColumnIndex(CallLog.Calls.TYPE);
            int date = cur.getColumnIndex(CallLog.Calls.DATE);
            int duration = cur.getColumnIndex(CallLog.Calls.DURATION);

            cur.moveToLast();
            String callNumber = cur.getString(number);
            String callType = cur.getString(type);
            String callDate = cur.getString(date);
            Long cdate = cur.getLong(date);

            Long ctime = System.currentTimeMillis();

            // A minResolution of 0 lets the span go down to seconds, measured against the current
            // clock.
            display = (String) DateUtils.getRelativeTimeSpanString(cdate, ctime, 0);

            cur.close();
        } catch (Exception e) {
            if (cur != null) cur.close();
        }

        return display;
    }

    /**
     * Runs the operator, contact, call-log and photo lookups for phoneNumber in that order. It
     * then writes each result to its view, using fallback text or the default icon where a result
     * is null.
     */
    public void refreshCallerInfo() {

        try {
            // Numbers containing "*", "#" or a space skip the operator lookup; a null phoneNumber
            // throws here and is caught.
            if (!phoneNumber.contains("*") && !phoneNumber.contains("#") && !phoneNumber.contains(" ")) {
                this.lookupOperator(phoneNumber);
            }
        } catch (Exception e) {

        }

        // Must come before the photo lookup, which parses contactId; findContactName then
        // overwrites contactId from the same query.
        contactId = findContactId(phoneNumber);
        contactName = findContactName(phoneNumber);
        lastCallTime = findLastCallTime(new String[]{phoneNumber});
        // Cleared first so that a caller without a photo does not keep the previous caller's
        // picture.
        logoImage.setImageDrawable(null);
        try {
            // When no contact matches, contactId is null, parseLong throws, and logoImage stays
            // empty.
            Uri contactPhotoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
            // Yields null when the contact has no photo, leaving logoImage empty.
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(appContext.getContentResolver(), contactPhotoUri);
            if (input != null)
                try {
                    photoStream = new BufferedInputStream(input);
                    contactPhoto = BitmapFactory.decodeStream(photoStream);
                    logoImage.setImageBitmap(contactPhoto);
                } catch (Exception e) {
                }
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Unknown callers are shown by their raw number.
            if (contactName == null)
                callerNameView.setText(phoneNumber);
            else
                callerNameView.setText(contactName);
        } catch (Exception e) {
        }
        if (lastCallTime == null)
            callSpanView.setText("New Incoming Call");
        else
            callSpanView.setText(lastCallTime);

        try {
            if (operatorName == null)
                operatorView.setText("Operator not found");
            else
                operatorView.setText(operatorName);
        } catch (Exception e) {
        }

        try {
            if (stateName == null)
                stateView.setText("State not found");
            else
                stateView.setText(stateName);
        } catch (Exception e) {
        }

        try {
            // Zero comes from onPause or from a lookup with no match, and shows the app's default
            // icon.
            if (operatorIcon == 0)
                networkImage.setImageResource(R.drawable.icon);
            else {
                networkImage.setImageResource(operatorIcon);
            }
        } catch (Exception e) {
        }
    }

    /**
     * First step of the ad chain: inflates the native ad layout into nativeAdContainer and
     * requests a Facebook native ad. onAdLoaded binds the title, call-to-action, icon, media and
     * an AdChoices view. onError hides the container and moves on to loadAppInstallAd.
     */
    private void loadNativeAd() {

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_pop, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        nativeAd = new NativeAd(getApplicationContext(), "YOUR_FB_NATIVE_PLACEMENT_ID");


        // Set a listener to get notified when the ad was loaded.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Hidden so the empty container takes no space while the AdMob request runs.
                nativeAdContainer.setVisibility(View.GONE);
                loadAppInstallAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                try
                {
                    // Reveals the "nat" layout only once an ad exists. If that step fails, the ad
                    // is unregistered, but binding still continues below.
                    nativeAdRoot =  (RelativeLayout)findViewById(R.id.nat);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdRoot.setVisibility(View.VISIBLE);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    nativeAd.unregisterView();
                }

                ImageView mNativeAdIcon = (ImageView)nativeAdView.findViewById(R.id.native_ad_icon);
                TextView mNativeAdTitle = (TextView)nativeAdView.findViewById(R.id.native_ad_title);
                MediaView mNativeAdMedia = (MediaView)nativeAdView.findViewById(R.id.native_ad_media);
                Button mNativeAdCallToAction = (Button)nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                mNativeAdTitle.setText(nativeAd.getAdTitle());

                mNativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), mNativeAdIcon);

                mNativeAdMedia.setNativeAd(nativeAd);

                // Create a AdChoices icon and add it to the ad view.
                LinearLayout adChoicesContainer = (LinearLayout)findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                List<View> clickableViews = new ArrayList<View>();


                clickableViews.add(mNativeAdMedia);

                clickableViews.add(mNativeAdCallToAction);

                // Only the media view and the call-to-action button respond to clicks; the title
                // and icon do not.
                nativeAd.registerViewForInteraction(nativeAdContainer,clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Second step of the chain. On success, an app-install ad is inflated into fl_adplaceholder;
     * on failure, loadFallbackAd is tried.
     */
    private void loadAppInstallAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                frameLayout.setVisibility(View.VISIBLE);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                populateAppInstallAd(appInstallAd, adView);
                // Removing existing children keeps at most one ad in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadFallbackAd();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the headline, call-to-action and icon, then shows either the video MediaView or the
     * first image and hides the other one.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Video ads use the MediaView; otherwise images.get(0) fills the image view.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAppInstallAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }
        // Called after every asset view is assigned, so the SDK tracks those views for this ad.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Third step: the same app-install flow with another ad unit. If this also fails, the top
     * banner layout is shown and a banner request is made, which ends the chain.
     */
    private void loadFallbackAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_FALLBACK_NATIVE_AD_UNIT_ID");

        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                frameLayout.setVisibility(View.VISIBLE);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                populateAppInstallAd(appInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    // Made visible before the request so the banner has a visible slot when it
                    // loads.
                    bannerLayout.setVisibility(View.VISIBLE);
                    topAdView = (AdView) findViewById(R.id.adView_top);
                    AdRequest adRequest = new AdRequest
                            .Builder()
                            .build();

                    topAdView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
