/*
 * Shows the call rows held in CallDatabase as a list, one row per cursor row, each with a coloured
 * badge showing the first letter. onCreateView opens the database and finds the list and
 * empty-message views. onResume then calls loadCallLogs, which queries again and attaches a new
 * CallLogAdapter. The adapter has no cursor of its own and reads the fragment's shared cursor, so
 * getCount and getView rely on loadCallLogs having run first and on the cursor it left open.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tracker.locator.mobilenumber.R;

public class CallLogFragment extends Fragment {

    /**
     * Result of the latest queryCallLog, shared with the adapter, which reads columns 0, 1 and 2
     * into the name, number and date views.
     */
    Cursor cursor;
    ListView listView;
    /**
     * This field and iconText are overwritten by every getView call, so they only refer to the row
     * inflated most recently.
     */
    RelativeLayout circleLayout;
    TextView iconText;
    TextView emptyMessage;
    CallLogAdapter adapter;
    public Context context;

    /**
     * Badge colours cycled by row: row n uses colors[n % 8], so rows 0 and 8 get the same colour.
     */
    private int[] colors = {Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"),
            Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
            Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
            Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A")};

    CallDatabase dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();
        View rootView = inflater.inflate(R.layout.calllog_frgmt, container, false);
        // Opened here and used by loadCallLogs on each resume; onResume comes after onCreateView,
        // so the helper exists before the first query.
        dbHelper = new CallDatabase(getActivity());
        dbHelper.open();
        listView = (ListView) rootView.findViewById(R.id.listView1);
        emptyMessage = (TextView) rootView.findViewById(R.id.textview);

        return rootView;
    }

    void loadCallLogs() {
        try {
            // A new query and a new adapter on each resume, so rows added while away appear. The
            // last query's cursor is closed first.
            if (cursor != null) cursor.close();
            cursor = dbHelper.queryCallLog();
            adapter = new CallLogAdapter(getActivity());
            try {
                // The count only decides whether the empty message shows; the adapter is still
                // attached when it is zero, and the list then has no rows.
                if (cursor.getCount() > 0) {
                    emptyMessage.setVisibility(View.GONE);
                } else {
                    emptyMessage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
            listView.setAdapter(adapter);

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            loadCallLogs();
        } catch (Exception e) {

        }

    }

    class CallLogAdapter extends BaseAdapter {

        Context context;

        public CallLogAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {

            // Reads the fragment's cursor, so the count is that of whatever query loadCallLogs ran
            // last.
            return cursor.getCount();
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The passed-in view is replaced by a newly inflated row on every call.
                convertView = inflater.inflate(R.layout.block_calllogs_fragment, parent, false);
            } catch (Exception e) {

                Toast.makeText(getActivity(), "exception at listview.", Toast.LENGTH_LONG).show();
                return convertView;
            }
            try {
                // Moves the shared cursor to this row before the column reads below.
                cursor.moveToPosition(position);
                circleLayout = (RelativeLayout) convertView.findViewById(R.id.circlerel);
                iconText = (TextView) convertView.findViewById(R.id.idicon);
                TextView name = (TextView) convertView.findViewById(R.id.textview1);
                TextView number = (TextView) convertView.findViewById(R.id.textview2);
                TextView date = (TextView) convertView.findViewById(R.id.textview3);

                name.setText(cursor.getString(0));
                number.setText(cursor.getString(1));
                date.setText(cursor.getString(2));
                try {
                    // The badge is the name's first character, upper-cased; for example "office"
                    // gives "O". An empty or null name throws here, and the row then shows "U" and
                    // "Unknown" instead.
                    iconText.setText(cursor.getString(0).substring(0, 1).toUpperCase().trim());
                } catch (Exception e) {
                    iconText.setText("U");
                    name.setText("Unknown");
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "exception at listview.", Toast.LENGTH_LONG).show();
                return convertView;
            }
            try {
                // The row background must be a layer list with a shape_id layer; only that layer
                // is recoloured, e.g. position 10 gives 10 % 8 = 2 and uses colors[2]. Any other
                // background makes a cast throw and the row keeps its layout colours.
                LayerDrawable background = (LayerDrawable) circleLayout.getBackground();
                int colorIndex = (position % colors.length);
                GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.shape_id);
                shape.setColor(colors[colorIndex]);
            } catch (Exception e) {

            }
            return convertView;
        }
    }
}
