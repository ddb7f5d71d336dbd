// Stand-in for the Play-services internal com.google.android.gms.common.add.k: only what the vendored files call.
package com.google.android.gms.common.add;

public class k {
    public static final android.os.Parcelable.Creator<k> CREATOR = null;
}
