/*
 * Rebuilds a k from a parcel. Ids 1 to 6 are ints passed to k's constructor in id order, and id 7
 * is a list read with j.CREATOR. Any other id is handed to b.b.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

import java.util.ArrayList;

public final class p implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int sixth = 0;
        int dataPosition = b.a(parcel);
        ArrayList entries = null;
        int fifth = 0;
        int fourth = 0;
        int third = 0;
        int second = 0;
        int first = 0;
        while (parcel.dataPosition() < dataPosition)
        {
            int position = parcel.readInt();
            switch (0xffff & position)
            {
            case 1:
                first = b.e(parcel, position);
                break;
            case 2:
                second = b.e(parcel, position);
                break;
            case 3:
                third = b.e(parcel, position);
                break;
            case 4:
                fourth = b.e(parcel, position);
                break;
            case 5:
                fifth = b.e(parcel, position);
                break;
            case 6:
                sixth = b.e(parcel, position);
                break;
            case 7:
                // entries stays null when the parcel carries no id 7, and k then receives that
                // null.
                entries = b.c(parcel, position, j.CREATOR);
                break;
            default:
                b.b(parcel, position);
                break;
            }
        }
        b.u(parcel, dataPosition);
        // Arguments follow the ids, not the order the locals were declared in: first is id 1 and
        // sixth is id 6.
        return new k(first, second, third, fourth, fifth, sixth, entries);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new k[size];
    }
}
