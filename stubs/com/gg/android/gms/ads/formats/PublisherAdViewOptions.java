// Stand-in for the ads SDK class com.gg.android.gms.ads.formats.PublisherAdViewOptions: only what the vendored files call.
package com.gg.android.gms.ads.formats;

public class PublisherAdViewOptions {
    public static final android.os.Parcelable.Creator<PublisherAdViewOptions> CREATOR = null;
}
