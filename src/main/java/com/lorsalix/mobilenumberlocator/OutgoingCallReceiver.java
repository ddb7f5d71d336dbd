/*
 * Reacts to an outgoing-call broadcast by building a floating caller-info card in a system overlay
 * window. onReceive reads the display preferences, trims the dialled number and resolves an
 * operator and region through resolveOperator. It also finds the contact id, the contact name and
 * the last call-log time, then, if no card is already up, inflates and fills one and adds it to
 * the WindowManager. The static overlayView, windowManager and callStateListener are shared across
 * receiver instances. The close button, the call-state listener and a failed drag each remove the
 * card and null overlayView, so the next call can build a new one. onTouch lets the user drag the
 * card by rewriting the window's x and y offsets.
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
import java.util.Iterator;
import java.util.List;

public class OutgoingCallReceiver extends BroadcastReceiver implements View.OnTouchListener {

    /**
     * Static, so that the close button, onTouch and CallStateListener can remove the same window
     * that onReceive added.
     */
    public static WindowManager windowManager;
    /**
     * Static: while it is non-null a card exists, and onReceive will not build a second one.
     */
    static RelativeLayout overlayView = null;
    /**
     * Registered with TelephonyManager only on the first broadcast, because later broadcasts see
     * it non-null.
     */
    static CallStateListener callStateListener;
    LayoutInflater inflater;
    Intent currentIntent;
    public Context context;

    int newLayoutX;
    int newLayoutY;
    /**
     * Window offsets captured on ACTION_DOWN; each ACTION_MOVE adds the finger's travel since
     * touchDownX/touchDownY to them.
     */
    int layoutStartX;
    int layoutStartY;
    int screenWidth;
    int touchDownX;
    int touchDownY;
    /**
     * Relative time of the matching call-log entry, or null when none is found.
     */
    String lastCallInfo;
    BufferedInputStream photoStream;
    Bitmap contactPhoto;
    String phoneNumber;
    Uri callLogUri;
    RelativeLayout rootLayout;
    String contactName = null;
    TextView numberView;
    SharedPreferences preferences;
    SharedPreferences defaultPreferences;
    /**
     * Written by both findContactId and findContactName from the same PhoneLookup query; it is
     * parsed to a long to open the contact photo.
     */
    String contactId;
    Boolean enabled = true;
    Boolean pending = false;
    /**
     * Both default to true when the preference is missing; here only showForOutgoing decides
     * whether the card is built.
     */
    public boolean showForIncoming;
    public boolean showForOutgoing;
    String operatorName;
    String stateName;
    /**
     * Read from the string preference "pos": 1 centres the card, 2 puts it at the bottom, and any
     * other value puts it at the top.
     */
    int position = 0;

    /**
     * Indexed at fixed positions by the 92 branch of resolveOperator, where each two-digit prefix
     * from 30 to 35 picks one entry.
     */
    Integer[] operatorLogos =new Integer[]
            {
                    R.drawable.invalid,
                    R.drawable.moblink,
                    R.drawable.telenor,
                    R.drawable.ufone,
                    R.drawable.warid,
                    R.drawable.zong,
            };

    /**
     * Drawable id for the network image; 0 means nothing was resolved, and onReceive then uses
     * R.drawable.icon.
     */
    int operatorIcon;

    OperatorDatabase database;

    /**
     * Rows returned by OperatorDatabase.findByPrefix; only the first row is used.
     */
    List<CityInfo> operators;

    /**
     * Set when the number carries a 92 code; such numbers skip the database and use the built-in
     * prefix table instead.
     */
    Boolean pakistanNumber = false;

    /**
     * Digits cut from the number after its country code or leading 0, + or 001: four digits for 91
     * numbers, three for 92 and 1 numbers.
     */
    String prefix;

    /**
     * Indexed by the value that CityInfo.getStdCode() returns for the matched database row.
     */
    Integer[] operatorIcons =new Integer[]
            {
                    R.drawable.invalid,
                    android.support.v7.appcompat.R.attr.commitIcon,
                    android.support.constraint.R.attr.constraint_referenced_ids,
                    android.support.constraint.R.attr.layout_constrainedWidth,
                    android.support.constraint.R.attr.layout_constraintBaseline_creator,
                    android.support.v7.appcompat.R.attr.showText,
                    R.drawable.mtnldolphin,
                    android.support.v7.appcompat.R.attr.switchMinWidth,
                    R.drawable.idea,
                    R.drawable.loopmobile,
                    R.drawable.mtsindia,
                    R.drawable.pingcdma,
                    R.drawable.reliancemobilecdma,
                    R.drawable.reliancemobilegsm,
                    R.drawable.spicecommunications,
                    R.drawable.stel,
                    R.drawable.ttewntyfour,
                    R.drawable.tatadocomo,
                    R.drawable.tataindicom,
                    R.drawable.uninor,
                    R.drawable.virginmobilecdma,
                    R.drawable.virginmobilegsm,
                    R.drawable.vodafone,
                    R.drawable.videoconmobile,
                    R.drawable.reliancejio,


            };

    /*
     *  Shows the caller-info overlay for the dialled number.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // All the data gathering sits in one try. A failure anywhere skips the remaining lookups,
        // but control still falls through to the overlay code with whatever fields were already
        // set.
        try{
            currentIntent = intent;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            this.context = context;

            preferences = PreferenceManager.getDefaultSharedPreferences(this.context);

            // A broadcast without extras carries no number, so nothing is shown.
            if(intent.getExtras() == null) {
                return;
            }

            try {
                // If pos is not an integer, parseInt throws before either flag is read;
                // showForOutgoing then keeps its false field default and no card is built.
                position = Integer.parseInt(preferences.getString("pos", "0"));
                showForIncoming = preferences.getBoolean("inChecked", true);
                showForOutgoing = preferences.getBoolean("outChecked", true);
            }
            catch (Exception e) {

            }

            screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            phoneNumber=phoneNumber.trim();


            try {
                // Numbers containing *, # or a space skip operator resolution, and the same test
                // later keeps the card out of the window.
                if (phoneNumber.contains("*") || phoneNumber.contains("#") || phoneNumber.contains(" ")) {
                } else {
                    resolveOperator(phoneNumber);
                }
            } catch (Exception e) {

            }

            callLogUri = Uri.parse("content://call_log/calls");
            // The contact id is looked up first; findContactName then repeats the query and
            // overwrites the id with the same result.
            contactId = findContactId(phoneNumber);
            contactName = findContactName(phoneNumber);
            // getLastCallTime takes the number as its single selection argument.
            String data[] = new String[] { phoneNumber };
            lastCallInfo = getLastCallTime(data);
        }
        catch (Exception e) {
        }


        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Only one card can exist at a time: a card still up from an earlier call blocks a new
        // one, and a false outgoing preference skips it entirely.
        if(overlayView == null && showForOutgoing) {

            // The window is full width and content height, and it is not focusable, so the dialer
            // keeps key input; outside touches are still reported.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |  WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |  WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);

            if(position == 1) {
                params.gravity = Gravity.CENTER; //Position in center screen
            }

            else if(position == 2) {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            else {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }


            windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

            // Inflated with a null parent so that the window params apply; the receiver itself
            // handles touches, which lets the user drag the card.
            overlayView = (RelativeLayout)inflater.inflate(R.layout.call_tracker, null);
            overlayView.setOnTouchListener(this);
            overlayView.setKeepScreenOn(true);
            numberView = (TextView)overlayView.findViewById(R.id.number);
            numberView.setText(phoneNumber);



            Button closeButton = (Button) overlayView.findViewById(R.id.button);

            final ImageView logoImage = (ImageView) overlayView.findViewById(R.id.logoimage);

            final ImageView networkImage = (ImageView) overlayView.findViewById(R.id.imgv2);

            final TextView username = (TextView) overlayView.findViewById(R.id.username);
            final TextView timestamp = (TextView) overlayView.findViewById(R.id.timestamp);

            final TextView network = (TextView) overlayView.findViewById(R.id.network);

            final TextView state = (TextView) overlayView.findViewById(R.id.state);



            rootLayout = (RelativeLayout)overlayView.findViewById(R.id.root);

            try {
                if (contactName == null) {
                    username.setText("Unknown Number");
                } else {

                    username.setText(contactName);
                }
            } catch (Exception e)
            {
            }



            // A null from getLastCallTime, meaning no matching call-log row, shows the first-call
            // label instead of a time.
            if (lastCallInfo == null) {

                timestamp.setText("New Incoming Call");
            }

            else {
                timestamp.setText("Last Call " + lastCallInfo);
            }

            try {
                // With no contact id, parseLong throws and the logo keeps the layout's own image;
                // a found photo is decoded into a bitmap and shown.
                Uri person = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));

                InputStream ims = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), person);

                if(ims != null) {

                    try {
                        photoStream = new BufferedInputStream(ims);
                        contactPhoto = BitmapFactory.decodeStream(photoStream);
                        logoImage.setImageBitmap(contactPhoto);
                    }
                    catch (Exception e) {
                    }
                }
                ims.close();
            }

            catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // An operator or state that is still null falls back to a fixed label.
                if (operatorName == null) {
                    network.setText("Operator not found");
                } else {

                    network.setText(operatorName);
                }
            } catch (Exception e) {

            }

            try {
                if ((stateName == null)) {
                    state.setText("State not found");
                } else {

                    state.setText(stateName);
                }
            } catch (Exception e) {

            }

            try {
                if (operatorIcon == 0) {
                    networkImage.setImageResource(R.drawable.icon);
                }
                else {
                    networkImage.setImageResource(operatorIcon);
                }
            } catch (Exception e) {

            }

            // Closing removes the window immediately and nulls the static reference, so the next
            // call builds a fresh card.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        windowManager.removeViewImmediate(overlayView);
                        overlayView = null;
                    } catch (Exception e) {

                    }
                }

            });

            if (phoneNumber.contains("*") || phoneNumber.contains("#") || phoneNumber.contains(" ")) {
            } else {
                defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                // From Android M on, the draw-over-apps permission is checked first, and without
                // it the card is built but never added; on earlier versions it is always added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //Only add the overlay when the draw-over permission is granted.
                    if (Settings.canDrawOverlays(context)) {
                        windowManager.addView(overlayView, params);
                    }
                } else
                    windowManager.addView(overlayView, params);
            }
        }

        // Registered only while the static field is null, so repeated broadcasts add no further
        // listeners.
        if(callStateListener == null) {
            callStateListener = new CallStateListener();
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Cuts a prefix from the number according to its country code or leading digits. It then looks
     * the prefix up in OperatorDatabase, or, for 92 numbers, in the built-in table, and sets
     * operatorName, stateName and operatorIcon. Numbers of four characters or fewer leave the
     * prefix field unchanged. Every failure is swallowed, leaving whichever fields were already
     * set.
     */
    public void resolveOperator(String aNumber)
    {
        try {

            if(aNumber.length() > 0 ) {

                if (aNumber.length() > 4) {

                    try {

                        // The checks run in order and the first match wins. For example,
                        // +911234567890 gives 1234; +1 and +001 take three digits after the code;
                        // +92 takes three and marks the number as a 92 number.
                        if (aNumber.contains("+91")) {
                            prefix = aNumber.substring(3, 7);
                        } else if (aNumber.contains("+1")) {
                            prefix = aNumber.substring(2, 5);
                        } else if (aNumber.contains("+001")) {
                            prefix = aNumber.substring(4, 7);
                        } else if (aNumber.contains("+92")) {
                            prefix = aNumber.substring(3, 6);
                            this.pakistanNumber = true;
                        }
                        else if (aNumber.length() > 10 && aNumber.substring(0, 2).contains("91")) {
                            prefix = aNumber.substring(2, 6);
                        } else if (aNumber.length() > 10 && aNumber.substring(0, 2).contains("92")) {
                            this.pakistanNumber = true;
                            prefix = aNumber.substring(2, 5);
                        } else if (aNumber.substring(0, 1).contains("1")) {
                            prefix = aNumber.substring(1, 4);
                        }

                        else if (aNumber.substring(0, 3).contains("001")) {
                            prefix = aNumber.substring(3, 6);
                        }

                        else if (aNumber.substring(0, 1).contains("0")) {
                            prefix = aNumber.substring(1, 5);
                        }
                        else if (aNumber.substring(0, 1).contains("+")) {
                            prefix = aNumber.substring(1, 5);
                        }

                        else {
                            // Any other number uses its first four characters.
                            prefix = aNumber.substring(0, 4);

                        }
                    } catch (Exception e) {

                    }
                }
            }

            try {

                database = new OperatorDatabase(context);


                // 92 numbers skip the database and fall through to the prefix table below.
                if (!this.pakistanNumber) {
                    operators = database.findByPrefix(prefix);

                } else {
                    this.operators = null;
                }

            } catch (Exception e) {
                this.operators = null;

            }

            if (this.operators == null || this.operators.size() <= 0) {

                if (!this.pakistanNumber) {

                } else {

                    // Only the first two digits count here. For example, +923001234567 gives
                    // prefix 300, then 30, which maps to operatorLogos[1]. Prefixes outside 30 to
                    // 35 leave operatorName and stateName null.
                    prefix = prefix.substring(0, 2);

                    if (prefix.equals("31") || prefix.equals("32") || prefix.equals("33") || prefix.equals("34") || prefix.equals("35") || prefix.equals("30")) {

                        try {


                            if (prefix.equals("30")) {

                                operatorName = "Mobilink";

                                operatorIcon = operatorLogos[1];
                            }

                            else if (prefix.equals("31")) {

                                operatorName = "ZONG";

                                operatorIcon = operatorLogos[5];

                            }

                            else if (prefix.equals("32")) {

                                operatorName = "Warid";

                                operatorIcon = operatorLogos[4];
                            } else if (prefix.equals("33")) {

                                operatorName = "Ufone";

                                operatorIcon = operatorLogos[3];

                            } else if (prefix.equals("34")) {

                                operatorName = "Telenor";

                                operatorIcon = operatorLogos[2];
                            }

                            else if (prefix.equals("35")) {

                                operatorName = "SCOM";

                                operatorIcon = operatorLogos[0];
                            } else {

                                operatorName = "Operator not found";

                            }

                            // Every matched 92 prefix reports the country as the state.
                            stateName = "Pakistan";


                        } catch (Exception e22) {

                            try {

                                operatorName = "Operator not found";
                                stateName = "Pakistan";


                            } catch (Exception ex) {

                            }
                        }

                    }

                }

            }

            else {
                // getCity() becomes the operator name, getState() the state, and getStdCode()
                // indexes operatorIcons. An index outside that array throws after the name and
                // state are set, and the outer catch keeps them.
                Iterator<CityInfo> iterator = operators.iterator();
                if (iterator.hasNext()) {
                    CityInfo operator = iterator.next();
                    String log = "OperatorName: " + operator.getCity() +
                            " ,State Name: " + operator.getState() + " ,Icon Val: " + operator.getStdCode();

                    Log.d("Name: ", log);

                    operatorName = operator.getCity();
                    stateName = operator.getState();
                    operatorIcon=operatorIcons[operator.getStdCode()];
                }
            }
        }

        catch (Exception e) {

        }
    }

    /**
     * Queries PhoneLookup for the number and returns the _ID of the last matching row; it returns
     * null when no row matches or the query fails.
     */
    private String findContactId(String phoneNumber) {
        String cId = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            Cursor cursor = context.getContentResolver().query(uri, new String[]
                    {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    cId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }

                cursor.close();
            }
            return cId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cId;
    }

    /**
     * Runs the same PhoneLookup query as findContactId and returns the last row's display name. It
     * also writes that row's id into the contactId field, and returns null when nothing matches or
     * the query fails.
     */
    private String findContactName(String phoneNumber) {

        String contactName=null;

        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            Cursor cursor = context.getContentResolver().query(uri, new String[]
                    {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }

                cursor.close();
            }
            return contactName;
        } catch (Exception e) {
        }
        return contactName;
    }

    /**
     * Finds call-log rows whose number exactly equals phoneNO[0] and moves to the last row in the
     * cursor's order. It formats that row's date relative to now, as a phrase such as 2 hours ago.
     * If no row matches, the read throws, the cursor is closed and null is returned.
     */
    private String getLastCallTime(String[] phoneNO) {
        String callTime = null;
        Cursor managedCursor = null;
        try {
            managedCursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.NUMBER + " = ? ", phoneNO, "");

            int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);

            int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
            int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
            int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);

            managedCursor.moveToLast();

            String phNumber = managedCursor.getString(number);

            String callType = managedCursor.getString(type);
            String callDate = managedCursor.getString(date);
            Long callDayTime = Long.valueOf(managedCursor.getLong(date));

            Long now = System.currentTimeMillis();

            // A minimum resolution of 0 lets a very recent call be reported in seconds.
            callTime = (String) DateUtils.getRelativeTimeSpanString(callDayTime.longValue(), now.longValue(), 0);

            managedCursor.close();
            return callTime;
        } catch (Exception e) {
            callTime = null;
            if (managedCursor != null) managedCursor.close();
        }
        return callTime;
    }


    /**
     * ACTION_DOWN records the raw touch point and the window's current x and y. Each ACTION_MOVE
     * sets x and y to those starting offsets plus the finger's travel. For example, a touch down
     * at (100, 400) with offsets (0, 0), followed by a move to (130, 350), gives (30, -50). The
     * listed actions return true and consume the gesture; any other action returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {

            int X = (int)event.getRawX();
            int Y = (int)event.getRawY();
            WindowManager.LayoutParams params=null;

            try {
                // If reading the params fails, the card is removed and the static reference is
                // nulled so that a new card can be built later.
                params = (WindowManager.LayoutParams)overlayView.getLayoutParams();
            } catch (Exception e) {
                try {
                    windowManager.removeView(overlayView);
                    overlayView = null;

                } catch (Exception ex) {

                }
            }

            switch (event.getActionMasked()) {


                case MotionEvent.ACTION_DOWN:
                    try {
                        touchDownX = X;
                        touchDownY = Y;

                        layoutStartX = params.x;
                        layoutStartY = params.y;


                    } catch (Exception e) {

                    }
                    break;

                case MotionEvent.ACTION_UP:

                    break;

                case MotionEvent.ACTION_POINTER_DOWN:

                    break;

                case MotionEvent.ACTION_POINTER_UP:

                    break;

                case MotionEvent.ACTION_MOVE:

                    try {
                        int deltaX = X - touchDownX;
                        int deltaY = Y - touchDownY;

                        newLayoutX = layoutStartX + deltaX;
                        newLayoutY = layoutStartY + deltaY;

                        params.x = newLayoutX;
                        params.y = newLayoutY;

                        // updateViewLayout moves the live window; a failure here is ignored and
                        // the card stays where it was.
                        windowManager.updateViewLayout(overlayView, params);
                    } catch (Exception e) {
                    }
                    break;

                default:
                    return false;
            }

            overlayView.invalidate();
        }
        catch (Exception e) {

        }
        return true;
    }

    /**
     * Tears the card down when the call state is idle, or when the state value is 3 or more.
     */
    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            // Call ended, remove the overlay
            if (state >= 3 || state == TelephonyManager.CALL_STATE_IDLE ) {

                try {
                    if(overlayView != null) {

                        windowManager.removeViewImmediate(overlayView);
                    }

                } catch (Exception e) {

                }
                // Nulled outside the try, so a failed removal still frees the slot for the next
                // outgoing call.
                overlayView = null;
            }
        }
    }
}
