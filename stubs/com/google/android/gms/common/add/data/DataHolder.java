// Stand-in for the Play-services internal com.google.android.gms.common.add.data.DataHolder: only what the vendored files call.
package com.google.android.gms.common.add.data;

public class DataHolder {
    public static final android.os.Parcelable.Creator<DataHolder> CREATOR = null;
}
