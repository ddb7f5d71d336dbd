// Stand-in for the ads SDK class com.google.android.gms.ads.formats.PublisherAdViewOptions: only what the vendored files call.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<PublisherAdViewOptions> CREATOR = null;

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
