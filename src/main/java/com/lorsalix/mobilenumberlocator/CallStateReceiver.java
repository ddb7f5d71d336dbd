/*
 * Watches phone-state broadcasts and, when a call ends, opens PopupAct with the caller's number.
 * Each broadcast reads the "popChecked" preference and registers a fresh CustomPhoneStateListener.
 * That listener records call states in the static callState field. When the state goes from
 * off-hook or ringing back to idle, it starts the popup if popupEnabled is set. The static fields
 * callState, popupEnabled, phoneNumber and customPhoneListener are shared by every receiver
 * instance and listener.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tracker.locator.mobilenumber.R;

public class CallStateReceiver extends BroadcastReceiver {
    /**
     * Static so that a state recorded by one listener is still seen after a later broadcast has
     * swapped in a new listener.
     */
    private static int callState;
    /**
     * Refreshed from the preference on every broadcast, defaulting to true when the key is unset.
     */
    public static boolean popupEnabled;
    String lastLabel;

    Context context;
    Boolean unusedFlag = false;
    Integer[] indianCarrierIcons = {R.drawable.invalid,android.support.v7.appcompat.R.attr.commitIcon,android.support.constraint.R.attr.constraint_referenced_ids,android.support.constraint.R.attr.layout_constrainedWidth,android.support.constraint.R.attr.layout_constraintBaseline_creator,android.support.v7.appcompat.R.attr.showText,R.drawable.mtnldolphin,android.support.v7.appcompat.R.attr.switchMinWidth ,R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,R.drawable.stel,R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};
    Integer[] pakistaniCarrierIcons = {R.drawable.invalid,R.drawable.moblink,R.drawable.telenor,R.drawable.ufone,R.drawable.warid,R.drawable.zong};
    public Context appContext;
    /**
     * Filled from the broadcast extra, then overwritten by the listener whenever it reports a
     * non-empty number; sent to PopupAct as the "Phoneno" extra.
     */
    public static String phoneNumber = null;
    int counter = 0;
    SharedPreferences prefs;
    /** The listener that the last broadcast registered. */
    private static CustomPhoneStateListener customPhoneListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Each broadcast unregisters the last broadcast's listener and registers a new one, so one
        // listener follows the call. callState and popupEnabled are static and outlive it.
        if (customPhoneListener != null) tm.listen(customPhoneListener, PhoneStateListener.LISTEN_NONE);
        customPhoneListener = new CustomPhoneStateListener();
        tm.listen(customPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        //string to save incoming or outgoing number
        phoneNumber = intent.getExtras().getString("incoming_number");
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        popupEnabled=prefs.getBoolean("popChecked",true);
        Log.v("PhoneStateBroadcastReceiver", "phoneNr: " + phoneNumber );
        // The inner listener reads this field through CallStateReceiver.this when it starts
        // PopupAct.
        this.context=context;
        appContext = context;
    }

    public class CustomPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // A null or empty number keeps the last known one instead of clearing it.
            if (incomingNumber != null && incomingNumber.length() > 0) phoneNumber = incomingNumber;
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d("CustomPhoneStateListener", "CALL_STATE_IDLE==>" + lastLabel);
                    //call ended after being off hook
                    if ((callState == TelephonyManager.CALL_STATE_OFFHOOK)) {
                        callState = state;
                        if (popupEnabled) {
                            Intent myIntent = new Intent(CallStateReceiver.this.context, PopupAct.class);
                            // The context is a receiver's context, not an activity, so the
                            // activity needs its own task.
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.putExtra("Phoneno", phoneNumber);
                            CallStateReceiver.this.context.startActivity(myIntent);
                        }
                    }
                    //missed call
                    if ((callState == TelephonyManager.CALL_STATE_RINGING)) {
                        callState = state;
                        if (popupEnabled) {
                            Intent myIntent = new Intent(CallStateReceiver.this.context, PopupAct.class);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.putExtra("Phoneno", phoneNumber);
                            CallStateReceiver.this.context.startActivity(myIntent);
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d("CustomPhoneStateListener", "CALL_STATE_OFFHOOK");
                    // Recorded so that the next IDLE knows the call was connected.
                    callState = state;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d("CustomPhoneStateListener", "CALL_STATE_RINGING");
                    // Recorded so that an IDLE with no OFFHOOK in between counts as a missed call.
                    callState = state;
                    break;
            }
        }
    }

}
