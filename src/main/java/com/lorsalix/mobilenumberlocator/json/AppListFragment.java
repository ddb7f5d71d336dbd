/*
 * Builds the list of apps for one tab. onCreateView takes the header AppInfo ("appModel") and an
 * asset name ("filename") from the fragment arguments, then parses the asset's "tools" array into
 * AppInfo records. It places the header at index 0 ahead of them and hands the result to
 * AppListAdapter, which treats position 0 as the header row.
 */
package com.lorsalix.mobilenumberlocator.json;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListFragment extends Fragment {

    ArrayList<AppInfo> apps;
    ArrayList<AppInfo> allApps;
    AppInfo headerApp;
    View rootView;
    ListView listView;
    AppListAdapter adapter;
    String json;
    String filename;
    ImageView appIcon;
    RelativeLayout appRow;
    Button downloadButton;
    public static boolean isLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tab1, container, false);

        // Arguments must be set with both keys before the view is created; a null Bundle fails on
        // the next line.
        Bundle bundle = getArguments();

        headerApp = (AppInfo) bundle.getSerializable("appModel");
        filename = bundle.getString("filename");


        listView = (ListView) rootView.findViewById(R.id.app_list);
        allApps = new ArrayList<AppInfo>();

        appRow = (RelativeLayout) rootView.findViewById(R.id.rel_app1);
        appIcon = (ImageView) rootView.findViewById(R.id.app1);
        downloadButton = (Button) rootView.findViewById(R.id.btn_download);

        listView.setFocusable(false);

        json = AssetReader.loadJsonFromAsset(getActivity(), filename);

        apps = new ArrayList<AppInfo>();


        // A JSONException ends the loop, but entries added before it stay; if the third entry
        // lacks "app_rating", the first two are still shown.
        try {

            JSONObject dataObject = new JSONObject(json);

            JSONArray appsArray = dataObject.getJSONArray("tools");

            // Each element of "tools" must carry all six string keys read below, because getString
            // throws for a missing key.
            for (int i = 0; i < appsArray.length(); i++) {
                JSONObject appObject;
                appObject = appsArray.getJSONObject(i);
                AppInfo app = new AppInfo();

                app.setName(appObject.getString("app_name"));
                app.setCategory(appObject.getString("category"));
                app.setDownloads(appObject.getString("app_downloads"));
                app.setPackageName(appObject.getString("app_package"));
                app.setRating(appObject.getString("app_rating"));
                app.setIcon(appObject.getString("app_icon"));
                apps.add(app);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

        // The app passed in the arguments is shown first, above the list from the file
        allApps.add(0, headerApp);
        allApps.addAll(apps);

        adapter = new AppListAdapter(getActivity(), allApps);
        listView.setAdapter(adapter);


        return rootView;
    }

}
