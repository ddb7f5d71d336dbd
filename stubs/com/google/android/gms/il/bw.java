// Stand-in for the Play-services internal com.google.android.gms.il.bw: only what the vendored files call.
package com.google.android.gms.il;

public class bw {
    public static final android.os.Parcelable.Creator<bw> CREATOR = null;
    public CharSequence a;
    public bw(String p0) {
    }
}
