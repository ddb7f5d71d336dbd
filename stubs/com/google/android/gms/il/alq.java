// Stand-in for the Play-services internal com.google.android.gms.il.alq: only what the vendored files call.
package com.google.android.gms.il;

public class alq {
    public static final android.os.Parcelable.Creator<alq> CREATOR = null;
}
