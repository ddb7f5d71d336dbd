/*
 * Rebuilds a LocationResult from a parcel. Field 1 is read as a list with Location.CREATOR. Any
 * other field number is handed to b.b, and the list is passed to the constructor.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

import java.util.List;

public final class o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        // If the parcel has no field 1, the result is built from LocationResult.a instead.
        List list = LocationResult.a;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    list = b.c(parcel, readInt, Location.CREATOR);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.u(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
