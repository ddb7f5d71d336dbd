/*
 * Shows a list of 35 placeholder text rows and, once Facebook's native ads manager delivers ads,
 * inserts a bound native-ad view every fifth row. onCreate starts the manager and installs the
 * adapter. onAdsLoaded takes one ad from the manager and passes it to the adapter's addNativeAd,
 * which inflates a view for each ad slot and fills it through bindNativeAd. Errors from the
 * manager or from a single ad are shown as toasts.
 */
package com.lorsalix.mobilenumberlocator.gps;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.tracker.locator.mobilenumber.R;

import java.util.ArrayList;
import java.util.List;

public class UcNativeAds extends ListActivity implements AdListener, NativeAdsManager.Listener {
    private NativeAdsManager adsManager;
    private ListView listView;
    private NativeAdAdapter adapter;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks the manager for up to 2 ads. onAdsLoaded or onAdError on this activity is called
        // when the request finishes.
        adsManager = new NativeAdsManager(this, "", 2);
        adsManager.setListener(this);
        adsManager.loadAds();
        listView = getListView();
        adapter = new NativeAdAdapter(getApplicationContext());
        listView.setAdapter(adapter);
         
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        Toast.makeText(this, "Ad Clicked", Toast.LENGTH_SHORT).show();
       
    }
 
    @Override
    public void onLoggingImpression(Ad ad) {
        
    }
 
    @Override
    public void onAdLoaded(Ad ad) {

    }
 
    @Override
    public void onAdsLoaded() {
        // Only one ad is taken from the manager, and addNativeAd then binds that same ad into
        // every ad slot.
        NativeAd ad = adsManager.nextNativeAd();
        ad.setAdListener(this);  
        adapter.addNativeAd(ad);
    }
 
    @Override
    public void onAdError(AdError adError) {
        Toast.makeText(this, "Native ads manager failed to load: " + adError.getErrorMessage(),
                Toast.LENGTH_SHORT).show();
    }
 
    @Override
    public void onError(Ad ad, AdError error) {
        Toast.makeText(this, "Ad failed to load: " + error.getErrorMessage(), Toast.LENGTH_SHORT)
                .show();
    }
 
    private void bindNativeAd(NativeAd nativeAd, View adView) {
        ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
 
        // Downloading and setting the ad icon.
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
        NativeAd.Image adImage = nativeAd.getAdCoverImage();
        int width = adImage.getWidth();
        int height = adImage.getHeight();
        // Scale the cover image to the available width, capped at a third of the screen height.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int imageWidth;
        // When called from addNativeAd, the view has just been inflated without a parent and not
        // laid out, so its width is 0 and the screen width is used.
        if (adView.getWidth() > 0) {
            imageWidth = adView.getWidth();
        } else {
            imageWidth = displayMetrics.widthPixels;
        }
        // Worked example: on a screen 1080 wide, a 1200x628 cover gives 1080 / 1200 * 628 = 565.2,
        // truncated to 565. With a 1920-pixel-high screen the cap is 640, so 565 is used, while a
        // 1200x1200 cover would give 1080 and be capped at 640.
        int imageHeight = Math.min((int)((double) imageWidth / width * height), displayMetrics.heightPixels/3);
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
        nativeAdMedia.setNativeAd(nativeAd);
 
        // Register the view so the ad becomes clickable.
        nativeAd.registerViewForInteraction(adView);
    }
 
    /**
     * Keeps text strings and, after an ad arrives, ad Views together in the one items list.
     * adPositions holds the 1-based row numbers that are reserved for ads.
     */
    class NativeAdAdapter extends BaseAdapter {
         
        private List<Object> items = new ArrayList<Object>();
        private List<Object> placeholderItems = new ArrayList<Object>();
        private LayoutInflater inflater;
        private ArrayList<Integer> adPositions = new ArrayList<Integer>();
        private NativeAd currentNativeAd;
 
        public NativeAdAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Populate our ListView data (content) for this example
            
            for (int i = 1; i <= 35; i++) {
                items.add("ListView Item #" + i);
                if (i % 5 == 0) {
                    adPositions.add(i);
                }
            }
            for (int i = 1; i <= 42; ++i) {
            	if (i % 5 == 0) {
                    adPositions.add(i);
                }
            }

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // After an ad is added, every row whose 1-based number is in adPositions holds a View,
            // because addNativeAd inserted one at exactly those indices. That View is returned as
            // is and convertView is ignored. Before any ad arrives, currentNativeAd is null and
            // every row is text.
            if (adPositions.contains(position + 1) && currentNativeAd != null) {
              return (View) items.get(position);
            }
 
            TextView item;
            // The instanceof check keeps a recycled ad View from being reused as a text row.
            if (convertView != null && (convertView instanceof TextView)) {
                item = (TextView) convertView;
            } else {
                item = (TextView) inflater.inflate(R.layout.list_item, parent, false);
            }

            item.setText(items.get(position).toString());
            return item;
        }
        
        public synchronized void addNativeAd(NativeAd nativeAd) {
            if(nativeAd!=null){
            	
                // totalSize is fixed before any insertion at 35 + 15 = 50, so i runs from 0 to 49.
                int listSize = items.size();
                int totalSize = listSize + adPositions.size();
                
                for (int i = 0; i < totalSize; i++) {
                    // Trace: slots match at i = 4, 9, ..., 39, eight in all. Each insertion at i
                    // shifts the later strings down one, so "ListView Item #5" moves from index 4
                    // to 5, the list ends with 43 items, and nothing is inserted past index 39.
                    if (adPositions.contains(i + 1)) {

                        currentNativeAd = nativeAd;
                        // A separate view is inflated for each slot, each bound to the same
                        // nativeAd.
                        View adView = inflater.inflate(R.layout.ad_unit, null);

                        bindNativeAd(nativeAd, adView);

                        items.add(i, adView);

                        // notifyDataSetChanged runs after each insertion, so eight times per call.
                        notifyDataSetChanged();
                    }
                    
                
                }
            }

        }
        
    }
}
