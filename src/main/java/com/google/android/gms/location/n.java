/*
 * Rebuilds a LocationRequest from a parcel that holds numbered fields. The value returned by b.a
 * is kept as end and bounds the read loop. Each field header is dispatched to its slot by field
 * number, and any header with an unlisted number is handed to b.b. A field missing from the parcel
 * keeps the default set before the loop. b.u is then called with end, and the collected values go
 * to the constructor.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.safeparcel.b;

public final class n implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        boolean flag = false;
        long thirdLong = Long.MAX_VALUE;
        // These starting values are the result whenever the parcel omits the field. For example, a
        // parcel with only field 1 still yields firstLong 3600000 and secondInt Integer.MAX_VALUE.
        int firstInt = 102;
        long firstLong = 3600000;
        long secondLong = 600000;
        int secondInt = Integer.MAX_VALUE;
        float floatValue = 0.0f;
        long fourthLong = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the case. A header of 0x00080005 masks to 5
            // and is stored in thirdLong.
            switch (65535 & readInt) {
                case 1:
                    firstInt = b.e(parcel, readInt);
                    break;
                case 2:
                    firstLong = b.f(parcel, readInt);
                    break;
                case 3:
                    secondLong = b.f(parcel, readInt);
                    break;
                case 4:
                    flag = b.c(parcel, readInt);
                    break;
                case 5:
                    thirdLong = b.f(parcel, readInt);
                    break;
                case 6:
                    secondInt = b.e(parcel, readInt);
                    break;
                case 7:
                    floatValue = b.h(parcel, readInt);
                    break;
                case 8:
                    fourthLong = b.f(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.u(parcel, end);
        // The arguments follow field numbers 1 to 8 in order, so a new field needs both a case
        // above and a matching constructor slot.
        return new LocationRequest(firstInt, firstLong, secondLong, flag, thirdLong, secondInt, floatValue, fourthLong);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
