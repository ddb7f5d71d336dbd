// Stand-in for the Play-services internal com.google.android.gms.il.akq: only what the vendored files call.
package com.google.android.gms.il;

public class akq {
    public static final android.os.Parcelable.Creator<akq> CREATOR = null;
}
