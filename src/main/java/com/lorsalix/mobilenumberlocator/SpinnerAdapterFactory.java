/*
 * Builds ArrayAdapters for spinners whose items show as centred black text. The drop-down rows
 * also get a white background.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

public class SpinnerAdapterFactory {

    /**
     * Returns a new adapter over items on each call. Both overrides cast the view from the
     * superclass to TextView, so simple_spinner_item must inflate to a TextView.
     */
    public ArrayAdapter<String> createSpinnerAdapter(String[] items, Context context) {
        return new ArrayAdapter<String>(context, R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The closed spinner view gets centred black text, and its background stays as the
                // layout defines it.
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextColor(Color.BLACK);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setBackgroundColor(Color.WHITE);
                ((TextView) v).setTextColor(Color.BLACK);
                return v;
            }
        };
    }
}
