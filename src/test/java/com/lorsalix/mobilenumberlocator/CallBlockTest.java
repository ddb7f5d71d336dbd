/*
 * Drives the call-blocking screen through its two tabs: numbers are added in a dialog opened from
 * the blocked-numbers tab, read back from that tab's list and deleted after confirmation, while
 * logged calls appear in the blocked-calls tab. The helpers find a tab's view by fragment type,
 * fill and submit the add dialog, and read one text field of an adapter row.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {

    /**
     * Built in a field initializer, so every test method starts from a freshly created, started
     * and resumed activity.
     */
    CallBlock screen = Robolectric.buildActivity(CallBlock.class).setup().get();

    View tab(Class<? extends Fragment> type) {
        // Idling first lets pending fragment transactions and posted work finish before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    Dialog addNumber(String name, String number) {
        tab(BlockNumbersFragment.class).findViewById(R.id.plus).performClick();
        // The dialog just opened by the plus click is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pname)).setText(name);
        ((EditText) dialog.findViewById(R.id.pnumber)).setText(number);
        dialog.findViewById(R.id.blockbutton).performClick();
        return dialog;
    }

    String row(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row, so the text read reflects the
        // adapter's data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void typedNumberIsListedAndDeleted() {
        addNumber("Asha", "9811012345");
        ListView list = (ListView) tab(BlockNumbersFragment.class).findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Asha", row(list, 0, R.id.textview2));
        assertEquals("9811012345", row(list, 0, R.id.textview3));

        // The delete button is clicked on a row built by getView, not one attached to the list,
        // and must still lead to the confirmation dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) tab(BlockNumbersFragment.class).findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void pickedContactFillsTheDialog() {
        // One contacts row with display_name and data1 columns; the picked URI returned below
        // points into this data path, and the dialog fields take their text from those two
        // columns.
        ProviderRows.put(ContactsContract.AUTHORITY, "data", new String[]{"display_name", "data1"}, new Object[]{"Ravi", "9820012345"});
        tab(BlockNumbersFragment.class).findViewById(R.id.plus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button1).performClick();

        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.getType());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("Ravi", ((EditText) dialog.findViewById(R.id.pname)).getText().toString());
        assertEquals("9820012345", ((EditText) dialog.findViewById(R.id.pnumber)).getText().toString());
    }

    @Test
    public void emptyOrShortNumberIsRefused() {
        // Whitespace-only input counts as empty, while five digits fall under the ten-digit
        // minimum; each refusal leaves its error on the number field and adds nothing to the list.
        Dialog dialog = addNumber("Asha", "  ");
        assertEquals("Please enter number", ((EditText) dialog.findViewById(R.id.pnumber)).getError().toString());
        dialog = addNumber("Asha", "98110");
        assertEquals("Enter atleast 10 digits", ((EditText) dialog.findViewById(R.id.pnumber)).getError().toString());
        assertEquals(0, ((ListView) tab(BlockNumbersFragment.class).findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void blockedCallsTabListsLoggedCalls() {
        new CallDatabase(RuntimeEnvironment.getApplication()).open().insertCallLog("Asha", "9811012345", "18-12-2026 10:15:00");
        // Rebuilt after the insert because the first activity's tabs were created before the
        // logged call existed.
        screen = Robolectric.buildActivity(CallBlock.class).setup().get();
        ListView list = (ListView) tab(CallLogFragment.class).findViewById(R.id.listView1);
        assertEquals("Asha", row(list, 0, R.id.textview1));
        assertEquals("9811012345", row(list, 0, R.id.textview2));
        assertEquals("18-12-2026 10:15:00", row(list, 0, R.id.textview3));
    }
}
