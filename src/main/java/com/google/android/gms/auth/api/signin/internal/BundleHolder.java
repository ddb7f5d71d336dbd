/*
 * Holds a version code, an int code and a Bundle, and writes them to a Parcel under field ids 1, 2
 * and 3, which BundleHolderCreator reads back with the same numbering.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.d;

public final class BundleHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    private int code;
    private Bundle extras;
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();
    private int versionCode;

    /**
     * Package-private, so outside this package instances come from BundleHolderCreator.
     */
    BundleHolder(int versionCode, int code, Bundle extras) {
        super();
        this.versionCode = versionCode;
        this.code = code;
        this.extras = extras;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, this.versionCode);
        d.a(parcel, 2, this.code);
        d.a(parcel, 3, this.extras, false);
        d.a(parcel, start);
    }
}
