// Stand-in for the Play-services internal com.google.android.gms.il.aoj: only what the vendored files call.
package com.google.android.gms.il;

public class aoj {
    public static final android.os.Parcelable.Creator<aoj> CREATOR = null;
}
