// Stand-in for the Play-services internal com.google.android.gms.il.ka: only what the vendored files call.
package com.google.android.gms.il;

public class ka {
    public static final android.os.Parcelable.Creator<ka> CREATOR = null;
}
