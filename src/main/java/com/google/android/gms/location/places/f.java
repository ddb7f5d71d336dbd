/*
 * Reads an AutocompleteFilter back from a parcel. It uses field numbers 1, 2, 3 and 1000, matching
 * writeToParcel. Each header is dispatched on its low 16 bits, and an unlisted field number goes
 * to b.b. After the loop, b.u is called with end, and the values go to the package-private
 * constructor.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

import java.util.ArrayList;

public final class f implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        ArrayList<Integer> list = null;
        String str = null;
        boolean includeQueryPredictions = false;
        // If field 1000 is absent, versionCode stays 0, and the constructor then inverts
        // includeQueryPredictions.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    includeQueryPredictions = b.c(parcel, readInt);
                    break;
                case 2:
                    // The list stays null when field 2 is absent, which gives a typeFilter of 0.
                    list = b.s(parcel, readInt);
                    break;
                case 3:
                    str = b.l(parcel, readInt);
                    break;
                case 1000:
                    versionCode = b.e(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.u(parcel, end);
        return new AutocompleteFilter(versionCode, includeQueryPredictions, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AutocompleteFilter[i];
    }
}
