/*
 * Checks call blocking end to end: each test stores blocked contacts in CallDatabase, sends
 * phone-state broadcasts for a number, then reads the telephony call state and the call log. The
 * shadowed telephony service is what turns an ended call into CALL_STATE_IDLE, so an idle state
 * after a ring means the call was ended.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * SDK 35's own ITelephony has no endCall(), so this runner takes the stubs/ stand-in instead, and
 * the shadow below hands BlockCall a telephony service whose endCall() ends the ringing call.
 */
@RunWith(BlockCallTest.StandInTelephonyRunner.class)
@Config(shadows = BlockCallTest.ShadowHiddenTelephony.class)
public class BlockCallTest {

    public static class StandInTelephonyRunner extends RobolectricTestRunner {
        public StandInTelephonyRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Leaving ITelephony out of the classes the sandbox loader acquires makes it load from
            // the parent class loader as-is, for every test method.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass("com.android.internal.telephony.ITelephony").build();
        }
    }

    @Implements(TelephonyManager.class)
    public static class ShadowHiddenTelephony extends ShadowTelephonyManager {
        @Implementation
        protected static ITelephony getITelephony() {
            // The lambda is the whole telephony service: its single method sets the shadow's state
            // to idle and reports success.
            return () -> {
                ((ShadowTelephonyManager) Shadow.extract(telephony())).setCallState(TelephonyManager.CALL_STATE_IDLE);
                return true;
            };
        }
    }

    static TelephonyManager telephony() {
        return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * JUnit makes a new instance per test method, so each test opens its own database on that
     * test's application.
     */
    CallDatabase db = new CallDatabase(RuntimeEnvironment.getApplication()).open();

    void ring(String number) {
        broadcast(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, number);
    }

    /**
     * The shadow state is set before the broadcast, whose "state" and "incoming_number" extras
     * repeat the same values; idling the main looper delivers the broadcast before returning, so
     * assertions see its effects.
     */
    void broadcast(int state, String extraState, String number) {
        shadowOf(telephony()).setCallState(state, number);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra("state", extraState).putExtra("incoming_number", number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    int loggedCalls() {
        Cursor c = db.queryCallLog();
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void ringingBlockedNumberIsEndedAndLogged() {
        db.insertBlockedContact("Asha", "9811012345");
        ring("+919811012345");

        assertEquals(TelephonyManager.CALL_STATE_IDLE, telephony().getCallState());
        Cursor log = db.queryCallLog();
        assertTrue(log.moveToFirst());
        assertEquals("Asha", log.getString(0));
        assertEquals("9811012345", log.getString(1));
        assertTrue(log.getString(2).length() > 0);
        log.close();
    }

    @Test
    public void onlyARingingNumberEndingWithABlockedNumberIsEnded() {
        db.insertBlockedContact("Ravi", "+919820012345");
        ring("9820012345");
        ring("+919820012346");
        assertEquals(0, loggedCalls());
        assertEquals(TelephonyManager.CALL_STATE_RINGING, telephony().getCallState());

        broadcast(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK, "+919820012345");
        assertEquals(0, loggedCalls());
        ring("+919820012345");
        assertEquals(1, loggedCalls());
    }
}
