// Stand-in for the Play-services internal com.google.android.gms.il.aih: only what the vendored files call.
package com.google.android.gms.il;

public class aih {
    public static final android.os.Parcelable.Creator<aih> CREATOR = null;
}
