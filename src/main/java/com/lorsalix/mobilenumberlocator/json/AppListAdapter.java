/*
 * Binds a list of AppInfo to a ListView in two shapes. Position 0 is a single header row, and its
 * taps go through openApp, which launches the app when it is installed and otherwise opens its
 * store page. Each later position p with (p - 1) % 3 == 0 draws a section of the apps at p, p + 1
 * and p + 2 through bindSection, and the taps in a section always go through openMarket. The two
 * positions after each section are drawn invisible and one pixel tall, because their apps are
 * already on screen. Since getCount stays equal to the list size, each app keeps a position even
 * when another row draws it.
 */
package com.lorsalix.mobilenumberlocator.json;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {

    /**
     * Indexed by (position - 1) / 3, starting again from the first title after the sixth section.
     */
    String[] sectionTitles = {"Must have Apps", "Daily 3 Apps", "New Apps", "Top Apps", "Popular Apps", "Apps for Fun"};

    Context context;
    ArrayList<AppInfo> apps;
    LayoutInflater inflater;

    /**
     * Views of the row being bound. getView and bindSection reassign them on every call, and each
     * call inflates a new layout instead of reusing the passed view, so they only ever refer to
     * the row bound last.
     */
    ImageView sectionIcon;
    ImageView rowIcon;
    ImageView sectionIcon2;
    ImageView sectionIcon3;
    TextView sectionTitle;
    TextView sectionName1;
    TextView sectionName2;
    TextView sectionName3;
    Button sectionDownload1;
    Button sectionDownload2;
    Button sectionDownload3;
    Button rowDownload;
    RelativeLayout rowLayout1;
    RelativeLayout rowLayout2;
    RelativeLayout rowLayout3;


    /**
     * The list is kept as given, not copied, and getCount reads its size on each call.
     */
    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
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
    public View getView(final int position, View view, ViewGroup parent) {


        if (position == 0) {

            view = inflater.inflate(R.layout.app_list_item2, parent, false);
            rowLayout1 = (RelativeLayout) view.findViewById(R.id.rel_app1);
            rowIcon = (ImageView) view.findViewById(R.id.app1);
            rowDownload = (Button) view.findViewById(R.id.btn_download);

            // Sets the button text to "Open" when the package is installed; otherwise the text
            // from the layout stays.
            markInstalled(apps.get(position).getPackageName(), rowDownload);


            rowIcon.setBackgroundResource(getIconResourceId(position));


            rowLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The package name is trimmed first, so stray spaces from the JSON never reach
                    // the launch lookup or the store link.
                    openApp(apps.get(position).getPackageName().trim());
                }
            });

            rowDownload.setFocusable(false);

            rowDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openApp(apps.get(position).getPackageName().trim());
                }
            });

            return view;
        } else {

            view = inflater.inflate(R.layout.homepage_list_item1, parent, false);


            // Every third row shows a section of three apps; the rows in between are collapsed
            if ((position - 1) % 3 == 0) {

                // Reached for positions 1, 4, 7 and so on; for position 4, (4 - 1) % 3 is 0.
                bindSection(view, position);
                // Cycles through the six titles: position 13 gives (12 / 3) % 6 = 4, "Popular
                // Apps", and position 19 gives 6 % 6 = 0, "Must have Apps".
                sectionTitle.setText(sectionTitles[(position - 1) / 3 % sectionTitles.length]);

            } else {
                // Positions 2 and 3 land here, since the section at position 1 already drew apps 2
                // and 3. The row stays in the list but takes one pixel of height.
                view.setVisibility(View.INVISIBLE);
                view.getLayoutParams().height = 1;
            }
            return view;
        }
    }

    /**
     * Fills one section from the apps at position, position + 1 and position + 2. In the last
     * section a slot whose app lies past the end of the list is hidden and not read.
     */
    private void bindSection(View view, final int position) {
        rowLayout1 = (RelativeLayout) view.findViewById(R.id.rel_app1);
        rowLayout2 = (RelativeLayout) view.findViewById(R.id.rel_app2);
        rowLayout3 = (RelativeLayout) view.findViewById(R.id.rel_app3);
        sectionIcon = (ImageView) view.findViewById(R.id.app_icon);
        sectionIcon2 = (ImageView) view.findViewById(R.id.app2);
        sectionIcon3 = (ImageView) view.findViewById(R.id.app3);
        sectionDownload1 = (Button) view.findViewById(R.id.dnld_icon);
        sectionDownload2 = (Button) view.findViewById(R.id.dnld_icon1);
        sectionDownload3 = (Button) view.findViewById(R.id.dnld_icon2);
        sectionTitle = (TextView) view.findViewById(R.id.apps_tittle);
        sectionName1 = (TextView) view.findViewById(R.id.app_name);
        sectionName2 = (TextView) view.findViewById(R.id.app_name2);
        sectionName3 = (TextView) view.findViewById(R.id.app_name3);

        // With 6 apps the last section is at position 4: 5 < 6 keeps slot two visible, and 6 < 6
        // hides slot three.
        rowLayout2.setVisibility(position + 1 < apps.size() ? View.VISIBLE : View.INVISIBLE);
        rowLayout3.setVisibility(position + 2 < apps.size() ? View.VISIBLE : View.INVISIBLE);

        // Slot one needs no bounds check, because ListView only asks for positions below getCount.
        sectionName1.setText(apps.get(position).getName());
        if (position + 1 < apps.size()) {
            sectionName2.setText(apps.get(position + 1).getName());
        }
        if (position + 2 < apps.size()) {
            sectionName3.setText(apps.get(position + 2).getName());
        }


        sectionIcon.setBackgroundResource(getIconResourceId(position));
        markInstalled(apps.get(position).getPackageName(), sectionDownload1);

        if (position + 1 < apps.size()) {
            markInstalled(apps.get(position + 1).getPackageName(), sectionDownload2);
        }
        if (position + 2 < apps.size()) {
            markInstalled(apps.get(position + 2).getPackageName(), sectionDownload3);
        }


        // Section taps always open the store page, even for an installed app; only the header row
        // goes through openApp.
        rowLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position).getPackageName().trim());
            }
        });

        sectionDownload1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position).getPackageName().trim());
            }
        });

        if (position + 1 < apps.size()) {
            sectionIcon2.setBackgroundResource(getIconResourceId(position + 1));
        }

        // This listener is set even when the slot was hidden above. An INVISIBLE view receives no
        // touches, so position + 1 is only read for a shown slot.
        rowLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position + 1).getPackageName().trim());
            }
        });

        sectionDownload2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position + 1).getPackageName().trim());
            }
        });


        if (position + 2 < apps.size()) {
            sectionIcon3.setBackgroundResource(getIconResourceId(position + 2));
        }


        rowLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position + 2).getPackageName().trim());
            }
        });

        sectionDownload3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMarket(apps.get(position + 2).getPackageName().trim());
            }
        });
    }


    /**
     * Resolves the trimmed icon string as a drawable name in this app's package. getIdentifier
     * returns 0 when no such drawable exists, and setBackgroundResource(0) then clears the
     * background.
     */
    public int getIconResourceId(int position) {
        String iconName = apps.get(position).getIcon().trim();
        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    /**
     * Only ever sets "Open" and never sets any other text. That works because every row is freshly
     * inflated with the layout's default text.
     */
    public void markInstalled(String packageName, Button button) {

        if (AppFilter.isInstalled(packageName, context)) {
            button.setText("Open");
        }

    }

    public void openMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("market://details?id=%1$s", packageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void launchApp(String packageName) {


        // getLaunchIntentForPackage returns null when the package has no launcher activity, and in
        // that case nothing happens.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }


    }

    // Launches the app if it is installed, otherwise opens its store page
    public void openApp(String packageName) {

        if (AppFilter.isInstalled(packageName, context)) {

            launchApp(packageName);
        } else {

            openMarket(packageName);
        }
    }
}
