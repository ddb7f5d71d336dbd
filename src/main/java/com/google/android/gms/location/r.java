package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class r implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        int secondInt = 1;
        long secondLong = -1;
        long firstLong = -1;
        int firstInt = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    firstInt = b.e(parcel, readInt);
                    break;
                case 2:
                    secondInt = b.e(parcel, readInt);
                    break;
                case 3:
                    firstLong = b.f(parcel, readInt);
                    break;
                case 4:
                    secondLong = b.f(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.u(parcel, end);
        return new q(firstInt, secondInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int i) {
        return new q[i];
    }
}
