/*
 * Simulates outgoing calls by broadcasting NEW_OUTGOING_CALL with the dialled number while the
 * telephony state is off-hook. It treats the views added to the window manager as the card. Before
 * each test, the static listeners and overlay view of both call receivers are cleared, overlay
 * permission is granted and the state is set to off-hook, so no card is showing. Call-state
 * changes then drive the card's removal when the call goes idle and its return on a later dial.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutgoingCallReceiverTest {

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        OutgoingCallReceiver.callStateListener = null;
        OutgoingCallReceiver.overlayView = null;
        // The incoming-call listener is static too; clearing it keeps it from reacting to the
        // state changes made here.
        IncomingCallContactsDetails.callStateListener = null;
        ShadowSettings.setCanDrawOverlays(true);
        // Tests dial while off-hook, as a real outgoing call is.
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
    }

    void callState(int state) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        // Idling delivers the call-state change to any registered listener before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void dial(String number) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<View> cards() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void dialledNumberShowsCardWithOperatorUntilIdle() {
        // The card shows the number as dialled, leading zero kept, while still finding operator
        // and circle.
        dial("09820012345");

        assertEquals(1, cards().size());
        View card = cards().get(0);
        assertEquals("09820012345", ((TextView) card.findViewById(R.id.number)).getText().toString());
        assertEquals("Vodafone", ((TextView) card.findViewById(R.id.network)).getText().toString());
        assertEquals("Mumbai", ((TextView) card.findViewById(R.id.state)).getText().toString());

        callState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(cards().isEmpty());
    }

    @Test
    public void tenDigitNumberBeginningWith91IsNotTakenForTheCountryCode() {
        // Ten digits beginning with 91 must be looked up as a national number, not have 91
        // stripped as the country code; this prefix then matches no operator.
        dial("9198201234");
        assertEquals("Operator not found", ((TextView) cards().get(0).findViewById(R.id.network)).getText().toString());
    }

    @Test
    public void cardShowsAgainAfterAServiceCode() {
        // A service code, then a full idle and off-hook cycle, must not stop the next dial from
        // getting a card.
        dial("*123#");
        callState(TelephonyManager.CALL_STATE_IDLE);
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        dial("09820012345");
        assertEquals(1, cards().size());
    }

    @Test
    public void cardFollowsPositionAndSwitch() {
        // The position preference "1" is expected to give centre gravity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pos", "1").commit();
        dial("09820012345");
        assertEquals(Gravity.CENTER, ((WindowManager.LayoutParams) cards().get(0).getLayoutParams()).gravity);
        callState(TelephonyManager.CALL_STATE_IDLE);

        // outChecked false must stop outgoing cards; off-hook is set again because the earlier
        // idle ended the call.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("outChecked", false).commit();
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        dial("09820012345");
        assertTrue(cards().isEmpty());
    }
}
