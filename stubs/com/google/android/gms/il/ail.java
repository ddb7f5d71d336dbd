// Stand-in for the Play-services internal com.google.android.gms.il.ail: only what the vendored files call.
package com.google.android.gms.il;

public class ail {
    public static final android.os.Parcelable.Creator<ail> CREATOR = null;
}
