/*
 * Simulates incoming calls by setting the telephony call state and broadcasting a phone-state
 * change that carries the number. It then treats the views added to the window manager as the
 * caller card. The static callStateListener is cleared before each test so no listener carries
 * over, and overlay permission is granted by default. The tests cover the card's operator and
 * circle text, its removal when the call goes idle, the not-found texts for a short number, the
 * card returning once permission is granted, and the position and on/off preferences.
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
public class IncomingCallContactsDetailsTest {

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        IncomingCallContactsDetails.callStateListener = null;
        ShadowSettings.setCanDrawOverlays(true);
    }

    void phoneState(int state, String extraState, String number) {
        // The call state is set on the telephony shadow before the broadcast, so code that reads
        // it while handling the broadcast sees the new state.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra("state", extraState).putExtra("incoming_number", number));
        // Broadcasts are delivered on the main looper, so idling here runs the receiver and
        // anything it posts before the test looks at the window.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void ring(String number) {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, number);
    }

    void hangUp() {
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    List<View> cards() {
        // Every view currently added to the application's window manager counts as a card.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void ringingCallShowsCardWithOperatorUntilIdle() {
        ring("+919811012345");

        assertEquals(1, cards().size());
        View card = cards().get(0);
        assertEquals("+919811012345", text(card, R.id.number));
        assertEquals("Vodafone", text(card, R.id.network));
        assertEquals("Delhi", text(card, R.id.state));
        // With no matching contact, the name slot shows the fallback text.
        assertEquals("Unknown Number", text(card, R.id.username));

        hangUp();
        assertTrue(cards().isEmpty());
    }

    @Test
    public void shortNumberAfterAKnownCallerShowsTheNotFoundTexts() {
        // A known caller rings first, so the short number's not-found texts prove the card is
        // refilled rather than left with the previous call's values.
        ring("+919811012345");
        hangUp();
        ring("121");
        assertEquals("Operator not found", text(cards().get(0), R.id.network));
        assertEquals("State not found", text(cards().get(0), R.id.state));
    }

    @Test
    public void cardShowsAgainOnceTheOverlayPermissionIsGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        // With no overlay permission no card is expected; the second ring checks that this refusal
        // is not remembered once permission is granted.
        ring("9820012345");
        hangUp();
        ShadowSettings.setCanDrawOverlays(true);
        ring("9820012345");
        assertEquals(1, cards().size());
    }

    @Test
    public void cardFollowsPositionAndSwitch() {
        // The position preference is stored as a string; "2" is expected to give bottom-centre
        // gravity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pos", "2").commit();
        ring("9820012345");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((WindowManager.LayoutParams) cards().get(0).getLayoutParams()).gravity);
        hangUp();

        // Turning inChecked off must stop the card from being added at all.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("inChecked", false).commit();
        ring("9820012345");
        assertTrue(cards().isEmpty());
    }
}
