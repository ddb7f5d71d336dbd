/*
 * Reads the map at Contacts.selectedPosition in the shared Contacts.contactList and fills the text
 * views and icon from it. It then wires two buttons that use whatever number tv2 shows.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import java.util.HashMap;

/**
 * Shows the contact chosen in Contacts (Contacts.selectedPosition) with its operator and circle,
 * with buttons to message or call it.
 */
public class ContactsCallActivity extends AppCompatActivity {

    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        numberView = (TextView) findViewById(R.id.tv2);
        // No call-type value is read on this screen, so that view is hidden.
        findViewById(R.id.calltype).setVisibility(View.GONE);
        // A bad index, a missing key (null on toString) or a non-Integer icon is swallowed here,
        // leaving the rest of the views as the layout set them.
        try {
            HashMap<String, Object> contact = Contacts.contactList.get(Contacts.selectedPosition);
            ((TextView) findViewById(R.id.tv1)).setText(contact.get("name").toString());
            numberView.setText(contact.get("no").toString());
            ((TextView) findViewById(R.id.tv3)).setText(contact.get("operator").toString());
            ((TextView) findViewById(R.id.tv4)).setText(contact.get("state").toString());
            ((ImageView) findViewById(R.id.icon)).setImageResource((Integer) contact.get("icon"));
        } catch (Exception e) {
        }

        ((Button) findViewById(R.id.msg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", "");
                // The number is read from tv2 and trimmed at click time, not copied in onCreate.
                intent.putExtra("address", numberView.getText().toString().trim());
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            }
        });
        ((Button) findViewById(R.id.call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once, without a confirmation screen, and Android requires
                // the CALL_PHONE permission for it.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numberView.getText().toString().trim())));
            }
        });
    }
}
