package com.lorsalix.mobilenumberlocator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tracker.locator.mobilenumber.R;

/**
 * The one-time notice HomePage opens on the makers that block pop-ups and autostart by default.
 * Being shown records "isFirstcon" in "MyPrefs", the file and key HomePage reads.
 */
public class Condition extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.condition);
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putBoolean("isFirstcon", true);
        editor.commit();
        findViewById(R.id.condition_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
