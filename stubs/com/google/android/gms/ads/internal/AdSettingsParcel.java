// Stand-in for the ads SDK class com.google.android.gms.ads.internal.AdSettingsParcel: only what the vendored files call.
package com.google.android.gms.ads.internal;

public class AdSettingsParcel {
    public static final android.os.Parcelable.Creator<AdSettingsParcel> CREATOR = null;
}
