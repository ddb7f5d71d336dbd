/*
 * Reads ints with ids 1 and 2 into first and second, then builds a j from them in that order.
 * Other ids go to b.b, and a missing id leaves its value at 0.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class o implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int dataPosition = b.a(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < dataPosition)
        {
            int position = parcel.readInt();
            // The low 16 bits of the header pick the field.
            switch (0xffff & position)
            {
            case 1:
                first = b.e(parcel, position);
                break;
            case 2:
                second = b.e(parcel, position);
                break;
            default:
                b.b(parcel, position);
                break;
            }
        }
        b.u(parcel, dataPosition);
        return new j(first, second);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new j[size];
    }
}
