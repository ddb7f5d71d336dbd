// Stand-in for the Play-services internal com.google.android.gms.adclient.ka (VersionInfoParcel): only what the vendored files call.
package com.google.android.gms.adclient;

public class ka {
    public static final android.os.Parcelable.Creator<ka> CREATOR = null;

    /** useClientJar */
    public boolean d_3;
}
