/*
 * Merges a source adapter's rows with native app-install ads into one list adapter. setAdapter
 * hooks the source so that its changes refresh this list, and it starts the first ad requests.
 * refreshAds fills the ads list up to adLimit as loads complete, and each arrival redraws the
 * list. Every list call maps its position through PositionCalculator, which uses the fetched count
 * and the source count to work out where ads sit and which source row a data position stands for.
 */
package com.lorsalix.mobilenumberlocator.ads;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and puts the native ads that have loaded between its rows: the first
 * after firstAdPosition rows, then one after every itemsBetweenAds rows, at most adLimit ads.
 */
public class AdListHelper extends BaseAdapter {

    private final Activity activity;
    private final String adUnitId;
    private BaseAdapter adapter;
    /**
     * adLimit starts at 0, so setAdLimit must be called before setAdapter or refreshAds, or no
     * request is made. itemsBetweenAds and firstAdPosition count source rows.
     */
    private int adLimit, itemsBetweenAds = 1, firstAdPosition;
    private final List<NativeAppInstallAd> ads = new ArrayList<>();
    private final PositionCalculator calculator = new PositionCalculator();

    public AdListHelper(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        refreshAds();
    }

    public void setAdLimit(int adLimit) {
        this.adLimit = adLimit;
    }

    public void setItemsBetweenAds(int itemsBetweenAds) {
        this.itemsBetweenAds = itemsBetweenAds;
    }

    public void setFirstAdPosition(int firstAdPosition) {
        this.firstAdPosition = firstAdPosition;
    }

    /** Asks for as many ads as the limit still allows; each one that loads joins the list. */
    public void refreshAds() {
        AdLoader loader = new AdLoader.Builder(activity, adUnitId)
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                        // Loads can outnumber free slots if refreshAds runs again before earlier
                        // requests return; any ad past the limit is dropped here.
                        if (ads.size() < adLimit) {
                            ads.add(ad);
                            notifyDataSetChanged();
                        }
                    }
                }).withAdListener(new AdListener() {
                }).build();
        // Requests only the gap: with a limit of 3 and 1 ad held, two loads start.
        for (int i = ads.size(); i < adLimit; i++) {
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    public void destroyAds() {
        // Clearing resets the shown ads to none, and a later refreshAds can request a full set
        // again.
        ads.clear();
        notifyDataSetChanged();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public int getFetchedAdCount() {
        return ads.size();
    }

    public PositionCalculator getPositionCalculator() {
        return calculator;
    }

    public class PositionCalculator {
        /** Ads shown: those fetched, within the limit, each with a data row after it. */
        int shownAds(int fetchedAdCount, int sourceItemCount) {
            // Example: firstAdPosition 2, itemsBetweenAds 3, 10 source rows, and 5 ads fetched
            // under a limit of 5. The checks for k=0 (2<10), k=1 (5<10) and k=2 (8<10) pass, and
            // k=3 stops at 11, so 3 ads show.
            int k = 0;
            while (k < fetchedAdCount && k < adLimit
                    && firstAdPosition + k * itemsBetweenAds < sourceItemCount) {
                k++;
            }
            return k;
        }

        int adPosition(int k) {
            // Each earlier ad adds one list row, hence the +1. In the example, the ads land at
            // list positions 2, 6 and 10, in a list of 13 rows.
            return firstAdPosition + k * (itemsBetweenAds + 1);
        }

        /** The ad index at this list position, or -1 for a data row. */
        int adIndex(int position, int fetchedAdCount, int sourceItemCount) {
            for (int k = 0; k < shownAds(fetchedAdCount, sourceItemCount); k++) {
                if (adPosition(k) == position) return k;
            }
            return -1;
        }

        /** The data position of a list position: the list position less the ads above it. */
        public int getOriginalPosition(int position, int fetchedAdCount, int sourceItemCount) {
            int above = 0;
            // In the example, list position 7 has the ads at 2 and 6 above it, so it maps to
            // source row 5. List position 12 maps to source row 9.
            while (above < shownAds(fetchedAdCount, sourceItemCount) && adPosition(above) < position) {
                above++;
            }
            return position - above;
        }
    }

    @Override
    public int getCount() {
        // The source count feeds both terms, so ads drop out as the source shrinks below their
        // slots.
        return adapter.getCount() + calculator.shownAds(ads.size(), adapter.getCount());
    }

    @Override
    public Object getItem(int position) {
        int ad = calculator.adIndex(position, ads.size(), adapter.getCount());
        return ad >= 0 ? ads.get(ad) : adapter.getItem(original(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, ads included, so a row's id changes when an ad is inserted above
        // it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The ad type takes the next number after the source's types, which keeps every type
        // within 0 to count-1.
        return adapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int ad = calculator.adIndex(position, ads.size(), adapter.getCount());
        return ad >= 0 ? adapter.getViewTypeCount() : adapter.getItemViewType(original(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int ad = calculator.adIndex(position, ads.size(), adapter.getCount());
        if (ad < 0) {
            // Data rows pass the recycled view straight to the source. That view is always of a
            // source type, because the ad type is distinct.
            return adapter.getView(original(position), convertView, parent);
        }
        // Ad rows ignore convertView and inflate a fresh layout each time.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, parent, false);
        // The headline view is registered and filled before setNativeAd is called with the ad.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        ((TextView) adView.getHeadlineView()).setText(ads.get(ad).getHeadline());
        adView.setNativeAd(ads.get(ad));
        return adView;
    }

    private int original(int position) {
        return calculator.getOriginalPosition(position, ads.size(), adapter.getCount());
    }
}
