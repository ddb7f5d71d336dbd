/*
 * Exercises the phone-state receiver and the popup it opens after calls. The helpers set the
 * shadow call state, send the matching phone-state broadcast and idle the main looper, so ring,
 * answer and end play a call out step by step. Contact and call-log rows are seeded per test for
 * the popup to look up.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class CallStateReceiverTest {

    Application app = RuntimeEnvironment.getApplication();

    void phoneState(int state, String extraState, String number) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra("state", extraState).putExtra("incoming_number", number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void ring(String number) {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, number);
    }

    void answer(String number) {
        phoneState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK, number);
    }

    void end(String number) {
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, number);
    }

    Intent nextPopup() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a following null proves no
        // further popup was started.
        if (next != null) assertEquals(PopupAct.class.getName(), next.getComponent().getClassName());
        return next;
    }

    int popupListeners() throws Exception {
        // getListenersForFlags is reached by reflection with setAccessible, and only
        // CustomPhoneStateListener instances registered for call-state changes are counted.
        Method listeners = ShadowTelephonyManager.class.getDeclaredMethod("getListenersForFlags", int.class);
        listeners.setAccessible(true);
        int count = 0;
        for (Object listener : (Iterable<?>) listeners.invoke(shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)), PhoneStateListener.LISTEN_CALL_STATE)) {
            if (listener instanceof CallStateReceiver.CustomPhoneStateListener) count++;
        }
        return count;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void endedCallOpensPopupWithCallerOperatorAndLastCall() {
        ProviderRows.put(ContactsContract.AUTHORITY, "phone_lookup", new String[]{"display_name", "_id"}, new Object[]{"Asha", "7"});
        // The call-log row for the number is dated five minutes back, which the popup must render
        // as "5 minutes ago"; the name comes from the phone_lookup row, and one call yields
        // exactly one popup.
        ProviderRows.put(CallLog.AUTHORITY, "calls", new String[]{"number", "type", "date", "duration"},
                new Object[]{"+919811012345", "1", System.currentTimeMillis() - 5 * 60 * 1000, 60L});

        ring("+919811012345");
        answer("+919811012345");
        end("+919811012345");

        PopupAct popup = Robolectric.buildActivity(PopupAct.class, nextPopup()).setup().get();
        View shown = popup.getWindow().getDecorView();
        assertEquals("Asha", text(shown, R.id.Callername));
        assertEquals("Vodafone", text(shown, R.id.Networkid));
        assertEquals("Delhi", text(shown, R.id.Stateid));
        assertEquals("5 minutes ago", text(shown, R.id.callspan));
        assertNull(nextPopup());
    }

    @Test
    public void popupResumedForAShortUnknownNumberDropsTheLastCallersOperatorAndPhoto() {
        ProviderRows.put(ContactsContract.AUTHORITY, "phone_lookup", new String[]{"display_name", "_id"}, new Object[]{"Asha", "7"});
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        // A 2×2 PNG in the contact's data15 column gives the first popup a photo, so its logo
        // holds a drawable.
        ProviderRows.put(ContactsContract.AUTHORITY, "contacts", new String[]{"data15"}, new Object[]{photo.toByteArray()});
        ring("+919811012345");
        end("+919811012345");
        ActivityController<PopupAct> popup = Robolectric.buildActivity(PopupAct.class, nextPopup()).setup();
        ImageView logo = popup.get().findViewById(R.id.logoimage);
        assertTrue(logo.getDrawable() != null);

        // Reseeding phone_lookup with columns but no rows makes the next number unknown; after the
        // short number's call, pausing and resuming the same popup must refresh it, clearing the
        // photo and showing no operator.
        ProviderRows.put(ContactsContract.AUTHORITY, "phone_lookup", new String[]{"display_name", "_id"});
        ring("1234");
        end("1234");
        popup.pause().resume();
        assertEquals("Operator not found", text(popup.get().getWindow().getDecorView(), R.id.Networkid));
        assertNull(logo.getDrawable());
    }

    @Test
    public void popupOpensOncePerEndedOrMissedCallWhileSwitchedOn() throws Exception {
        // An end with no ring before it opens nothing.
        end("9820012345");
        assertNull(nextPopup());

        // A missed call opens one popup.
        ring("9820012345");
        end("9820012345");
        assertTrue(nextPopup() != null);
        assertNull(nextPopup());

        // An answered call also opens exactly one, and repeated calls leave a single call-state
        // listener registered.
        ring("9820012345");
        answer("9820012345");
        end("9820012345");
        assertTrue(nextPopup() != null);
        assertNull(nextPopup());
        assertEquals(1, popupListeners());

        // commit writes synchronously, so the next broadcast already sees the switch off; popups
        // appeared earlier without this key, so an absent key means on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("popChecked", false).commit();
        ring("9820012345");
        end("9820012345");
        assertNull(nextPopup());
    }

    @Test
    public void blockingAnUnknownCallerFromThePopupStoresTheNumber() {
        ring("9820012345");
        end("9820012345");
        PopupAct popup = Robolectric.buildActivity(PopupAct.class, nextPopup()).setup().get();
        // Idling lets layout run, so the width checks see the five action icons measured.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.popimg1, R.id.popimg2, R.id.popimg3, R.id.popimg4, R.id.popimg5}) {
            assertTrue(popup.findViewById(id).getWidth() > 0);
        }
        popup.findViewById(R.id.popimg3).performClick();
        // Confirming stores the unnamed caller under "Unknown" with the number as it rang.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        Cursor blocked = new CallDatabase(app).open().queryBlockedContacts();
        assertTrue(blocked.moveToFirst());
        assertEquals("Unknown", blocked.getString(1));
        assertEquals("9820012345", blocked.getString(2));
        blocked.close();
    }
}
