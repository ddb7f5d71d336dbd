/*
 * Phone-state receiver that ends incoming calls from numbers on a block list kept in CallDatabase.
 * onReceive opens the database and queries the blocked contacts. Only when the state is ringing
 * does it walk that cursor, looking for a row whose column 2 the caller's number ends with. On a
 * match it stops with the cursor still on that row and calls logBlockedCall, which hangs up
 * through telephonyService and records the row's columns 1 and 2 with callTime. The cursor and the
 * database are closed only after that.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BlockCall extends BroadcastReceiver {

    private String incomingNumber;
    Boolean blocked = false;
    TelephonyManager telephonyManager;
    ITelephony telephonyService;
    Cursor c;
    String callTime;
    Context mContext ;
    CallDatabase dbHelper;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        try {
            dbHelper = new CallDatabase(context);
            dbHelper.open();
            c = dbHelper.queryBlockedContacts();
        } catch (Exception e) {
            Toast.makeText(context,"exception at db"+e.getMessage(),Toast.LENGTH_LONG).show();
        }

        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // callTime is the day-month-year date, a space, then the time in the default locale's
            // time format; if formatting fails, the field keeps whatever it held before.
            callTime = sdf.format(cal.getTime()) + " "
                    + DateFormat.getTimeInstance().format(
                    Calendar.getInstance().getTime());
        } catch (Exception e) {
        }
        Bundle bundle = intent.getExtras();
        // Reset for each broadcast, so a match from an earlier broadcast on this instance cannot
        // trigger a hang-up.
        blocked = false;
        if(bundle.getString("state").equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)){
            incomingNumber = bundle.getString("incoming_number");
            try {
                for (int i = 0;i< c.getCount();i++){
                    c.moveToPosition(i);
                    telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // The hidden ITelephony interface is reached through reflection.
                    Class telephonyClass = Class.forName(telephonyManager.getClass().getName());
                    Method m = telephonyClass.getDeclaredMethod("getITelephony");
                    m.setAccessible(true);
                    telephonyService = (ITelephony) m.invoke(telephonyManager);
                    // This is a suffix match, so a stored number without a country prefix still
                    // matches: stored 1234567890 matches incoming +11234567890. Any exception,
                    // such as a null cursor after a failed query, leaves blocked false.
                    if (incomingNumber.endsWith(c.getString(2))) {
                        blocked = true;
                        break;
                    }
                }
            } catch (Exception e) {
            }

           if(blocked){
                logBlockedCall();
            }
        }
        if (c != null) c.close();
        dbHelper.dbHelper.close();
    }

    public void logBlockedCall(){
        try {
            telephonyService.endCall();
            dbHelper.insertCallLog(c.getString(1), c.getString(2), callTime);

        } catch (Exception e) {
            Toast.makeText(mContext,"exception at insert.",3000).show();
        }
    }

}
