/*
 * Shows a floating caller card over other apps while the phone is ringing. onReceive copies the
 * latest broadcast intent and preference flags into fields, and the first time it runs it
 * registers one CallStateListener with the telephony service. When the listener sees a ringing
 * state it resolves operator and region from the number's prefix (resolveOperator with
 * OperatorDatabase, or a fixed table for +92 numbers). It then looks up the contact id, name and
 * last call-log entry, fills a card inflated from a layout and adds it as a window. An idle state
 * (or any state value of 3 or more) removes the card; the card can also be dragged by touch or
 * closed with its button.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;

public class IncomingCallContactsDetails extends BroadcastReceiver {
    public Context appContext;
    Boolean enabled = true;
    List<CityInfo> matchedOperators;
    OperatorDatabase operatorDb;
    /**
     * Static so the listener registered by the first receiver instance sees the value each later
     * broadcast reads from "inChecked".
     */
    public static boolean incomingEnabled;
    public boolean outgoingEnabled;
    SharedPreferences prefs;
    SharedPreferences sharedPrefs;
    /**
     * The most recent broadcast intent; the listener checks its action to tell an outgoing call
     * from an incoming one.
     */
    static Intent callIntent;
    /**
     * Set by resolveOperator for "+92" and long "92" numbers, which skips the database lookup; the
     * listener resets it to false before each resolve.
     */
    Boolean isPakistan = false;
    String[] projection = new String[]{"name", "number"};
    private WindowManager windowManager;
    /**
     * Non-null while a card has been built and not yet cleared, so the listener uses it to refuse
     * a second card during the same ring.
     */
    RelativeLayout overlayView = null;
    /**
     * Indexed by CityInfo.getStdCode() in resolveOperator; an index outside this array throws, and
     * that exception is caught after operatorName and stateName were already set, so the card
     * shows text with the default icon.
     */
    Integer[] indianIcons = new Integer[]{ R.drawable.invalid, android.support.v7.appcompat.R.attr.commitIcon,
            android.support.constraint.R.attr.constraint_referenced_ids,
            android.support.constraint.R.attr.layout_constrainedWidth,
            android.support.constraint.R.attr.layout_constraintBaseline_creator,
            android.support.v7.appcompat.R.attr.showText, R.drawable.mtnldolphin,
            android.support.v7.appcompat.R.attr.switchMinWidth,
            R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel,
            R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
    /**
     * Looked up by fixed index in the two-digit prefix table of resolveOperator; index 0 serves
     * the "35" prefix.
     */
    Integer[] pakistanIcons = new Integer[]{R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, R.drawable.ufone,R.drawable.warid,R.drawable.zong};
    Context receiverContext;

    /**
     * Static so only one listener is registered per process, however many receiver instances the
     * system creates.
     */
    static CallStateListener callStateListener;
    LayoutInflater inflater;
    TextView numberView;
    String operatorName;
    String stateName;
    int iconRes;
    String contactId;
    String phoneNumber;
    String numberPrefix;
    String lastCallText;
    Uri callLogUri;
    Bitmap contactPhoto;
    BufferedInputStream photoStream;

    RelativeLayout rootLayout;
    String contactName;
    /**
     * Card position read from the "pos" preference: 1 centres it, 2 puts it at the bottom, any
     * other value at the top.
     */
    static int gravityMode=0;

    // Drag state of the overlay window
    int touchDownX;
    int touchDownY;
    /**
     * Window offsets saved at ACTION_DOWN; each move adds the finger's travel since touch-down to
     * these, not to the current offsets, so the card does not drift.
     */
    int startParamX;
    int startParamY;
    int newParamX;
    int newParamY;



    /**
     * Runs once per broadcast, so it only refreshes shared state and registers the listener; the
     * card itself is built later in CallStateListener.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

                try {

                    appContext = context;
                    // Stored before anything else so the listener, which may fire later, compares
                    // against this broadcast's action.
                    callIntent = intent;
                    if(!intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))
                    {

                    }

                    // Kept for the listener, which inflates the card with this inflater.
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    try {
                        // Reads the default preferences each time so changed settings take effect
                        // on the next call.
                        prefs = PreferenceManager.getDefaultSharedPreferences(context);
                        // A non-numeric "pos" value throws before the two flags are read, leaving
                        // incomingEnabled at its last value and outgoingEnabled at false for this
                        // instance.
                        gravityMode = Integer.parseInt(prefs.getString("pos", "0"));
                        incomingEnabled = prefs.getBoolean("inChecked", true);
                        outgoingEnabled = prefs.getBoolean("outChecked", true);
                    }
                    catch (Exception e)
                    {

                    }

                    callLogUri = Uri.parse("content://call_log/calls");
                    // The listener reads resources, content resolver and window service from this
                    // context.
                    receiverContext = context;
                    // Only the first broadcast in the process registers the listener. The fields
                    // it reads from the broadcasts (callIntent, gravityMode, incomingEnabled) are
                    // static, so each broadcast updates them.
                    if (callStateListener == null) {
                        callStateListener = new CallStateListener();
                        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }

                } catch (Exception e) {
                    Log.e("Phone receive error", " " + e);
                }

    }



    // Extracts the operator prefix from the number and looks up operator, region and icon
    public void resolveOperator(String numberWithCode)  {
        // Works out the operator prefix from the number, then sets operatorName, stateName and
        // iconRes; these stay null or 0 whenever no match is found, and the card shows fallback
        // text for them.
        try {
            // Numbers of four characters or fewer skip prefix extraction, and the lookup below
            // runs with whatever numberPrefix already holds (the listener resets it to null).
            if (numberWithCode.length() <=0 || numberWithCode.length() <= 4)
            {

            }
            else {
                try {

                    // Checks run in order and the first match wins; contains() matches anywhere in
                    // the string. Example: "+919812345678" hits "+91" and yields substring(3,7) =
                    // "9812".
                    if (numberWithCode.contains("+91")) {
                        numberPrefix = numberWithCode.substring(3, 7);
                    } else if (numberWithCode.contains("+1")) {
                        numberPrefix = numberWithCode.substring(2, 5);
                    } else if (numberWithCode.contains("+001")) {
                        numberPrefix = numberWithCode.substring(4, 7);
                    } else if (numberWithCode.contains("+92")) {
                        // Example: "+923001234567" gives "300" and marks the number for the fixed
                        // table below, whose first two digits "30" select index 1.
                        numberPrefix = numberWithCode.substring(3, 6);
                        isPakistan = true;
                    } else if (numberWithCode.length() > 10 && numberWithCode.substring(0, 2).contains("91")) {
                        numberPrefix = numberWithCode.substring(2, 6);
                    } else if (numberWithCode.length() > 10 && numberWithCode.substring(0, 2).contains("92")) {
                        isPakistan = true;
                        numberPrefix = numberWithCode.substring(2, 5);
                    } else if (numberWithCode.substring(0, 1).contains("1")) {
                        numberPrefix = numberWithCode.substring(1, 4);
                    } else if (numberWithCode.substring(0, 3).contains("001")) {
                        numberPrefix = numberWithCode.substring(3, 6);
                    } else if (numberWithCode.substring(0, 1).contains("0")) {
                        // A leading trunk zero is dropped. Example: "09812345678" gives "9812".
                        numberPrefix = numberWithCode.substring(1, 5);
                    } else if (numberWithCode.substring(0, 1).contains("+")) {
                        numberPrefix = numberWithCode.substring(1, 5);
                    } else {
                        numberPrefix = numberWithCode.substring(0, 4);

                    }


                } catch (Exception e) {

                }

            }

            try {
                // A new database helper is created on every lookup; any failure in it or in
                // findByPrefix is treated as no match.
                operatorDb = new OperatorDatabase(receiverContext);

                if(!isPakistan) {
                    this.matchedOperators = this.operatorDb.findByPrefix(numberPrefix);
                }
                else
                {
                    this.matchedOperators=null;
                }
            } catch (Exception e8) {
                this.matchedOperators = null;
            }
            // With no database match, non-Pakistan numbers return with operator fields unset, and
            // Pakistan numbers fall back to the fixed two-digit table.
            if (matchedOperators == null || matchedOperators.size() <= 0) {

                if (!isPakistan)
                    return;
                else
                {
                    // Keeps only the first two digits of the three-digit prefix, e.g. "300"
                    // becomes "30"; a null prefix throws here and the outer catch returns.
                    numberPrefix = numberPrefix.substring(0, 2);
                    // Only prefixes 30 to 35 are mapped; any other two digits return with operator
                    // and state left null.
                    if (numberPrefix.equals("31") ||numberPrefix.equals("32") || numberPrefix.equals("33") || numberPrefix.equals("34") || numberPrefix.equals("35") || numberPrefix.equals("30"))
                    {


                        try {
                            if(numberPrefix.equals("30"))
                            {
                                this.operatorName = "Mobilink";
                                this.iconRes = this.pakistanIcons[1];
                            }

                            else if(numberPrefix.equals("31"))
                            {
                                this.operatorName = "ZONG";
                                this.iconRes = this.pakistanIcons[5];
                            }
                            else if(numberPrefix.equals("32"))
                            {
                                this.operatorName = "Warid";
                                this.iconRes = this.pakistanIcons[4];
                            }
                            else if(numberPrefix.equals("33"))
                            {
                                this.operatorName = "Ufone";
                                this.iconRes = this.pakistanIcons[3];
                            }
                            else if (numberPrefix.equals("34"))
                            {
                                this.operatorName = "Telenor";
                                this.iconRes = this.pakistanIcons[2];
                            }
                            else if (numberPrefix.equals("35"))
                            {
                                this.operatorName = "SCOM";
                                this.iconRes = this.pakistanIcons[0];
                            }
                            else {
                                this.operatorName = "Operator not found";
                            }
                            // The region text is the same for every mapped prefix.
                            this.stateName = "Pakistan";

                        } catch (Exception e9) {


                            try {
                                this.operatorName = "Operator not found";
                                this.stateName = "Pakistan";
                            } catch (Exception e2) {


                            }
                        }


                    }
                    else
                    {
                        return;
                    }
                }
            }
            else {
                // Only the first matching row is used; the return inside the loop ends the method
                // after it.
                for (CityInfo company : this.matchedOperators) {
                    Log.d("Name: ", "OperatorName: " + company.getCity() + " ,State Name: " + company.getState() + " ,Icon Val: " + company.getStdCode());
                    this.operatorName = company.getCity();
                    this.stateName = company.getState();
                    // getStdCode() is used as an index into indianIcons here, not as a dialling
                    // code.
                    this.iconRes = this.indianIcons[company.getStdCode()];
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }

        }



    /**
     * Being a non-static inner class, the listener reads the instance fields (receiverContext,
     * inflater, windowManager, overlayView) of the receiver that created it, while callIntent,
     * gravityMode and incomingEnabled are static and so reflect each later broadcast. It is also
     * the touch listener that lets the card be dragged.
     */
    private class CallStateListener extends PhoneStateListener implements View.OnTouchListener {




        /**
         * Builds and shows the card on ringing and removes it on idle; the off-hook state (2)
         * matches neither branch, so an answered call keeps the card until the call goes idle or
         * it is closed.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            DisplayMetrics  metrics  = receiverContext.getResources().getDisplayMetrics();

                  int  w = metrics.widthPixels;

                    int  h= metrics.heightPixels;

                // callIntent is the last intent this receiver got, so the outgoing-call action
                // there suppresses the incoming card. A card already showing blocks a second one.
                if (!callIntent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL) && state == TelephonyManager.CALL_STATE_RINGING && incomingEnabled) {
                    // Reset even when a card already shows, so phoneNumber is null until a new
                    // card is built.
                    phoneNumber = null;
                    if (overlayView == null) {
                        phoneNumber = incomingNumber;
                        // Clears results from the previous call, because resolveOperator only sets
                        // these fields on a match.
                        operatorName = null;
                        stateName = null;
                        iconRes = 0;
                        isPakistan = false;
                        contactName = null;
                        numberPrefix = null;
                        try
                        {
                            // Numbers with "*", "#" or spaces skip operator resolution and,
                            // further down, are never added to the screen.
                            if(!phoneNumber.contains("*") && !phoneNumber.contains("#") &&!phoneNumber.contains(" "))
                                resolveOperator(phoneNumber);
                        }
                        catch (Exception e)
                        {

                        }
                        contactId = lookupContactId(phoneNumber);
                        contactName = lookupContactName(phoneNumber);
                        String[] numbers = {phoneNumber};
                        // The call log is queried with an exact match, so the number must be
                        // stored in the same form as it arrives here.
                        lastCallText = getLastCallAge(numbers);
                        // TYPE_PHONE floats over other apps; FLAG_NOT_FOCUSABLE sends key input to
                        // the windows behind, and FLAG_WATCH_OUTSIDE_TOUCH delivers outside taps
                        // that onTouch answers with false through its default case.
                        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,   WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);


                        if(gravityMode == 1)
                        {
                            params.gravity = Gravity.CENTER;
                        }
                        else if(gravityMode == 2)
                        {
                            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        }
                        else
                        {
                            params.gravity = Gravity.TOP | Gravity.CENTER;
                        }
                        windowManager = (WindowManager)receiverContext.getSystemService(Context.WINDOW_SERVICE);
                        // Inflated without a parent, so the window parameters passed to addView
                        // decide its size and position.
                        overlayView = (RelativeLayout) inflater.inflate(R.layout.call_tracker, null);

                        overlayView.setOnTouchListener(this);
                        overlayView.setKeepScreenOn(true);
                        numberView = (TextView) overlayView.findViewById(R.id.number);
                        numberView.setText(phoneNumber);
                        Button closeButton =  (Button) overlayView.findViewById(R.id.button);
                        ImageView  logoImage = (ImageView) overlayView.findViewById(R.id.logoimage);
                        ImageView  networkImage = (ImageView) overlayView.findViewById(R.id.imgv2);
                        TextView  name = (TextView) overlayView.findViewById(R.id.username);
                        TextView  time = (TextView) overlayView.findViewById(R.id.timestamp);
                        TextView  network = (TextView) overlayView.findViewById(R.id.network);
                        TextView  stateProvince = (TextView) overlayView.findViewById(R.id.state);
                        rootLayout = (RelativeLayout) overlayView.findViewById(R.id.root);
                        // A null name shows "Unknown Number" rather than the string "null" this
                        // concatenation would give.
                        String shownName=""+contactName;
                        try
                        {
                            if(contactName == null)
                            {
                                shownName = "Unknown Number";
                                name.setText(shownName);
                            }
                            else
                            {
                                shownName = "" + contactName;
                                name.setText(shownName);
                            }
                        }
                        catch (Exception e)
                        {

                        }
                        // lastCallText is null when the call log has no matching row, so a
                        // first-time caller shows "New Incoming Call".
                        if (lastCallText==null)
                            time.setText("New Incoming Call");
                        else
                            time.setText("Last Call "+lastCallText);

                        try
                        {

                            try {
                                // A null or non-numeric contactId throws here; the catch leaves
                                // the layout's default image in place.
                                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                                InputStream photoInput = ContactsContract.Contacts.openContactPhotoInputStream(receiverContext.getContentResolver(), uri);

                                if (photoInput != null) {
                                    try {


                                        photoStream = new BufferedInputStream(photoInput);
                                        contactPhoto = BitmapFactory.decodeStream(photoStream);

                                        logoImage.setImageBitmap(contactPhoto);
                                    } catch (Exception e) {


                                    }
                                }
                                photoInput.close();
                            }
                            catch (Exception e22)
                            {
                                e22.printStackTrace();
                            }



                        }
                        catch (Exception e)
                        {

                        }

                        // Null operator and state values are shown as "Operator not found" and
                        // "State not found".
                        String operatorText=operatorName;
                        try {
                            if (operatorText==null)
                            {
                                operatorText = "Operator not found";
                                network.setText(operatorText);
                            }
                            else
                                network.setText(operatorName);
                        }
                        catch (Exception e)
                        {

                        }

                        String stateText=stateName;
                        try {
                            if (stateText==null)
                            {
                                stateText = "State not found";
                                stateProvince.setText(stateText);
                            }
                            else
                                stateProvince.setText(stateText);
                        }
                        catch (Exception e)
                        {

                        }

                        try
                        {
                            // An iconRes of 0 means no operator icon was resolved, so the app's
                            // own icon is shown.
                            if(iconRes ==0)
                            {
                                networkImage.setImageResource(R.drawable.icon);
                            }
                            else
                            networkImage.setImageResource(iconRes);
                        }
                        catch (Exception exp)
                        {

                        }

                        // Closing clears overlayView so a later ring can build a new card.
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try
                                {
                                    windowManager.removeViewImmediate(overlayView);
                                    overlayView = null;
                                }
                                catch (Exception e)
                                {

                                }
                            }
                        });


                        if(!phoneNumber.contains("*") && !phoneNumber.contains("#") && !phoneNumber.contains(" ")) {
                            prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                            // Reads "inChecked" again directly from preferences instead of the
                            // static flag. From Android M on, the card is added only when overlay
                            // permission is granted; otherwise it is built but never shown, and
                            // overlayView stays set until the idle branch clears it.
                            Boolean globalEnabled = prefs.getBoolean("inChecked", true);
                            sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                            if(globalEnabled) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.canDrawOverlays(appContext)) {

                                        windowManager.addView(overlayView, params);

                                    }
                                }
                                else
                                windowManager.addView(overlayView, params);

                            }
                        }

                    }
                }
                else if (state >= 3 || state == TelephonyManager.CALL_STATE_IDLE) {




                    // removeViewImmediate throws if the card was never added or was already
                    // closed; that is ignored and overlayView is cleared either way, so the next
                    // ring starts fresh.
                    try
                    {
                        windowManager.removeViewImmediate(overlayView);
                    }
                    catch (Exception e)
                    {

                    }
                    overlayView = null;

                    return;
                }



        }

        /**
         * Returns the _id of the last row from the phone-lookup filter, or null when nothing
         * matches or the query fails; it also writes the contactId field as it goes.
         */
        private String lookupContactId(String number) {
            Cursor contactLookup = null;
            contactId = null;
            String contactName = null;
            try {
                contactLookup = receiverContext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[]{"display_name", "_id"}, null, null, null);
                if (contactLookup != null) {
                    while (contactLookup.moveToNext()) {
                        contactName = contactLookup.getString(contactLookup.getColumnIndexOrThrow("display_name"));
                        contactId = contactLookup.getString(contactLookup.getColumnIndexOrThrow("_id"));
                    }
                    contactLookup.close();
                }
                return contactId;
            } catch (Exception e) {
                e.printStackTrace();

            }
            return contactId;
        }

        /**
         * Runs the same lookup as lookupContactId but returns the display name of the last
         * matching row, or null; it too overwrites the contactId field.
         */
        private String lookupContactName(String number) {
            Cursor contactLookup = null;
            String contactName = null;
            try {
                contactLookup = receiverContext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[]{"display_name", "_id"}, null, null, null);
                if (contactLookup != null) {
                    while (contactLookup.moveToNext()) {
                        contactName = contactLookup.getString(contactLookup.getColumnIndexOrThrow("display_name"));
                        contactId = contactLookup.getString(contactLookup.getColumnIndexOrThrow("_id"));
                    }
                    contactLookup.close();
                }
                return contactName;
            } catch (Exception e) {
                contactName = null;
            }
            return contactName;
        }

        /**
         * Returns how long ago the last call-log row for the exact number was made, as relative
         * text. Example: a row from five minutes before now gives "5 minutes ago".
         */
        private String getLastCallAge(String[] num) {
            String dateString = null;
            Cursor managedCursor = null;
            try {
                // An empty sort order leaves the row order to the provider, and moveToLast below
                // picks whichever row comes last in that order.
                managedCursor = receiverContext.getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, null, android.provider.CallLog.Calls.NUMBER + " = ? ", num, "");
                int number = managedCursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
                int type = managedCursor.getColumnIndex(android.provider.CallLog.Calls.TYPE);
                int date = managedCursor.getColumnIndex(android.provider.CallLog.Calls.DATE);
                int duration = managedCursor.getColumnIndex(android.provider.CallLog.Calls.DURATION);

                // With no rows moveToLast fails and getString throws, so the catch returns null; a
                // null cursor ends the same way.
                managedCursor.moveToLast();
                String recordNumber = managedCursor.getString(number);
                String callType = managedCursor.getString(type);
                String callDate = managedCursor.getString(date);
                Long recordDate = Long.valueOf(managedCursor.getLong(date));
                Long currentDate = Long.valueOf(System.currentTimeMillis());
                // A minimum resolution of 0 lets the text go down to seconds.
                dateString = (String) DateUtils.getRelativeTimeSpanString(recordDate.longValue(), currentDate.longValue(), 0L);
                managedCursor.close();
            } catch (Exception e) {
                dateString = null;
                if (managedCursor != null) managedCursor.close();
            }
            return dateString;
        }

        /**
         * Drags the card by moving its window offsets by the finger's travel in raw screen
         * coordinates. Example: down at (100,200) with offsets (0,50), then a move to (130,180),
         * sets offsets (30,30). Returning true consumes the gesture so move events keep arriving.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {

           try {
               int X = (int) event.getRawX();
               int Y = (int) event.getRawY();
               WindowManager.LayoutParams params = null;
               try {
                   // If the layout parameters cannot be read, the card is removed instead of being
                   // moved.
                   params = (WindowManager.LayoutParams) overlayView.getLayoutParams();
               } catch (Exception e) {
                   try {
                       windowManager.removeView(overlayView);
                       overlayView = null;
                   } catch (Exception e2) {
                   }
               }
               switch (event.getActionMasked()) {

                   // Saves the touch point and the current offsets as the base for later moves.
                   case MotionEvent.ACTION_DOWN:
                       try {
                           touchDownX = X;
                           touchDownY = Y;
                           startParamX = params.x;
                           startParamY = params.y;
                       } catch (Exception e3) {
                       }

                       break;
                   case MotionEvent.ACTION_POINTER_DOWN:
                       break;
                   case MotionEvent.ACTION_POINTER_UP:
                       break;
                   case MotionEvent.ACTION_UP:
                       break;
                   case MotionEvent.ACTION_MOVE:

                       try {
                           int deltaX = X - touchDownX;
                           int deltaY = Y - touchDownY;
                           newParamX = deltaX + startParamX;
                           newParamY = deltaY + startParamY;
                           params.x = newParamX;
                           params.y = newParamY;
                           // The offsets are applied relative to the window's gravity, so the same
                           // drag moves a centred card and a top card by the same amount.
                           windowManager.updateViewLayout(overlayView, params);
                       } catch (Exception e4) {
                       }
                       break;
                   default:
                       // Any other action, including outside touches and cancel, is not consumed.
                       return false;
               }

               // Asks the card to redraw after each handled event.
               overlayView.invalidate();
           }
           catch (Exception e)
           {

           }

            return true;

        }

    }
}
