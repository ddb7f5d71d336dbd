/*
 * Shows a list of saved locations and, when a row is tapped, loads every location stored for that
 * row's date and opens the map screen that draws them. HistoryLoadTask reads all records from
 * LocationStore into the static historyList on a background thread, and HistoryAdapter then
 * renders that list. A tap stores the row's date in the static selectedDate, and PathLoadTask
 * fills the static historyListCopy, which LocationPoygon reads when it starts. Each row is a
 * HashMap with the keys "addrs", "date", "time", "lan" and "lon". A Facebook banner goes at the
 * bottom, and an AdMob banner in the top layout is its fallback.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lorsalix.mobilenumberlocator.FullScreenAd;
import com.lorsalix.mobilenumberlocator.data.LocationRecord;
import com.lorsalix.mobilenumberlocator.data.LocationStore;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationHistory extends Activity implements InterstitialAdListener {

    Boolean adShown = false;
    LocationStore locationStore;
    ListView listView;
    String resultText;
    TextView emptyText;
    /**
     * Shared by both tasks: each onPreExecute replaces it, and each onPostExecute dismisses
     * whatever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;
    List<LocationRecord> locations;
    AdView bannerAd;
    public Context context;
    Boolean showRatePopup;
    SharedPreferences prefs;
    static String selectedDate;
    static int selectedPosition;
    static int clickCount = 2;
    private InterstitialAd interstitialAd;
    /**
     * Static, so the full-screen ad stays suppressed across new instances of this screen until
     * onBackPressed resets it.
     */
    static boolean popupShown = false;
    /**
     * Rows for every stored location, filled by loadHistory and shown by HistoryAdapter. It is
     * static, so it outlives the activity and must be cleared before each reload.
     */
    static ArrayList<HashMap<String, String>> historyList = new ArrayList<HashMap<String, String>>();
    /**
     * Rows for the selected date only, filled by loadPathData and read by LocationPoygon in its
     * onCreate.
     */
    static ArrayList<HashMap<String, String>> historyListCopy = new ArrayList<HashMap<String, String>>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loc_history);
        emptyText = (TextView) findViewById(R.id.info);
        listView = (ListView) findViewById(R.id.log_list);
        context = getApplicationContext();
        prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        showRatePopup = prefs.getBoolean("showRatePopup2", false);
        try {
            // Passing a String[] works with the raw AsyncTask type: the array itself becomes the
            // varargs array, so the (String[]) cast in doInBackground succeeds.
            new HistoryLoadTask().execute(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Any failure while building or attaching the Facebook banner falls through to the
            // catch below, which shows the AdMob banner instead. The same fallback runs from
            // onError if the banner later fails to load.
            bannerAd = new com.facebook.ads.AdView(LocationHistory.this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            // Find the Ad Container
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.bottom_lay);

            // Add the ad view to your activity layout
            adContainer.addView(bannerAd);

            // Set the AdListener
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Reveals the hidden top layout and loads the AdMob banner inside it as a
                    // replacement.
                    try {
                        RelativeLayout topLay = (RelativeLayout) findViewById(R.id.top);
                        topLay.setVisibility(View.VISIBLE);
                        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
            bannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                RelativeLayout topLay = (RelativeLayout) findViewById(R.id.top);
                topLay.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listView.getItemAtPosition(position);
                // Checked on every tap. Statuses 1 and 2 are the two cases showPlayServicesError
                // explains with a dialog; any other status lets the path load go ahead.
                int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(LocationHistory.this);
                if (status != 1 && status != 2) {
                    try {
                        // The position indexes historyList directly. This holds because the adapter
                        // is built over that same list. selectedDate is static so loadPathData can
                        // read it on the background thread.
                        selectedDate = historyList.get(position).get("date").toString();
                        selectedPosition = position;
                        clickCount++;
                        new PathLoadTask().execute(new String[0]);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        // Shows the install or update dialog; its boolean result is not needed
                        // here.
                        showPlayServicesError();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Runs loadPathData off the main thread behind a modal dialog, then opens the map screen.
     */
    private class PathLoadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            return loadPathInBackground((String[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            openPolygonView((String)result);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LocationHistory.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        String loadPathInBackground(String... params) {
            // Cleared first because loadPathData only appends, so rows from an earlier tap would
            // otherwise be drawn too.
            historyListCopy.clear();
            loadPathData();
            return resultText;
        }

        void openPolygonView(String path) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                // The path argument is not read here. LocationPoygon takes its points from
                // historyListCopy, which doInBackground has finished filling before this runs on
                // the main thread.
                Intent polygonView=new Intent(LocationHistory.this,LocationPoygon.class);
                startActivity(polygonView);
            }catch (Exception e){}
        }
    }

    /**
     * Loads every stored location into historyList off the main thread, then either attaches the
     * adapter or shows the empty message.
     */
    private class HistoryLoadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            return loadHistoryInBackground((String[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showHistoryList((String)result);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LocationHistory.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        String loadHistoryInBackground(String... params) {
            // Cleared first because loadHistory only appends; without this, a second load would
            // duplicate every row.
            historyList.clear();
            loadHistory();
            return resultText;
        }

        void showHistoryList(String history) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Zero rows covers both an empty store and a store read that threw before any row was
            // added, because loadHistory catches its own exception.
            if(historyList.size()<=0){
                emptyText.setText("No Locations found.");
                emptyText.setVisibility(View.VISIBLE);
            }else{
                try{
                    listView.setAdapter(new HistoryAdapter(LocationHistory.this,historyList));
                }catch (Exception e){
                    emptyText.setText("Exception occured while retriving your locations.");
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Binds each row map to the address, date and time views of loc_list_item, and reuses recycled
     * row views through a ViewHolder kept in the view's tag.
     */
    public class HistoryAdapter extends BaseAdapter {
        public HistoryAdapter(Context context, ArrayList<HashMap<String, String>> addresses) {
            this.items = addresses;
            inflater = LayoutInflater.from(context);
        }

        private ArrayList<HashMap<String, String>> items;
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflating the row and looking up its three views happens only for a new row.
            // Recycled rows get the views back from the tag, so findViewById is not repeated while
            // scrolling.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.loc_list_item, null);
                holder = new ViewHolder();
                holder.addressView = (TextView) convertView.findViewById(R.id.address);
                holder.dateView=(TextView)convertView.findViewById(R.id.date);
                holder.timeView=(TextView)convertView.findViewById(R.id.time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try{
                // Reads the static historyList rather than items; both are the same list object
                // passed from showHistoryList. A missing key throws here, and the row keeps
                // whatever text the recycled view already had.
                holder.addressView.setText(historyList.get(index).get("addrs").toString());
                holder.dateView.setText(historyList.get(index).get("date").toString());
                holder.timeView.setText(historyList.get(index).get("time").toString());
            }catch (Exception e){}
            return convertView;
        }

        class ViewHolder {
            TextView addressView;
            TextView dateView;
            TextView timeView;
        }
    }

    /**
     * Copies each LocationRecord into a row map. On any store error it prints the message and
     * leaves historyList as filled up to that point.
     */
    private void loadHistory() {
        locationStore = new LocationStore(LocationHistory.this);
        try {
            locations = locationStore.getAllLocations();
            if (locations.size() > 0 && locations != null) {
                for (LocationRecord record : locations) {
                    HashMap<String, String> data = new HashMap<String, String>();
                    data.put("addrs",record.getAddress());
                    data.put("date",record.getDate());
                    data.put("time",record.getTime());
                    // Latitude goes under the key "lan", which LocationPoygon.drawPath reads back.
                    data.put("lan",record.getLatitude());
                    data.put("lon",record.getLongitude());
                    historyList.add(data);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepion =================>" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An interstitial error falls back to the full-screen ad activity, which opens at most
        // once until popupShown is reset.
        showInterstitialAd();
    }
    public void showInterstitialAd(){
        // popupShown is set only after startActivity returns, so a launch that throws leaves the
        // next call free to try again.
        if(!popupShown) {
            try {
                startActivity(new Intent(this, FullScreenAd.class));
                popupShown = true;
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Uses the same mapping as loadHistory, but filtered by selectedDate and written to
     * historyListCopy. It relies on the click handler setting selectedDate before PathLoadTask
     * starts.
     */
    private void loadPathData() {
        locationStore = new LocationStore(LocationHistory.this);
        try {
            locations = locationStore.getLocationsByDate(selectedDate);
            if (locations.size() > 0 && locations != null) {
                for (LocationRecord record : locations) {
                    HashMap<String, String> data = new HashMap<String, String>();
                    data.put("addrs",record.getAddress());
                    data.put("date",record.getDate());
                    data.put("time",record.getTime());
                    data.put("lan",record.getLatitude());
                    data.put("lon",record.getLongitude());
                    historyListCopy.add(data);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepion =================>" + e.getLocalizedMessage());
        }
    }

    /**
     * Builds a dialog for status 1 (services missing) or status 2 (update needed) and shows it
     * only in those cases. It returns whether the dialog was shown, so any other status returns
     * false with no dialog.
     */
    public boolean showPlayServicesError() {
        boolean errorShown = false;
        try {
            int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Get Google Play services");
                String message = null, buttonText = null;
            if (status == 1) {
                errorShown = true;
                message = "To view the Maps in your device Google Play services required, " +
                        "which are missing from your phone.";
                buttonText = "Download Google Play Services";
            }
            if (status == 2) {
                errorShown = true;
                message = "This app won't run unless you update Google Play services.";
                buttonText = "Update";
            }
            builder.setMessage(message);
            builder.setNeutralButton(buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Opens the Play services page in the store app. If no app handles the
                        // market URI, startActivity throws and the catch opens the same page on
                        // the web.
                        Intent marketIntent=new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.google.android.gms")));
                        startActivity(marketIntent);
                    } catch (Exception e) {
                        Intent gmsIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                        startActivity(gmsIntent);
                    }
                }
            });
            if (errorShown) {
                builder.show();
            }
        } catch (Exception e) {
        }
        return errorShown;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the static flag so the next visit to this screen can show the full-screen ad
        // again.
        popupShown=false;
    }
}
