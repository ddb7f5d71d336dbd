/*
 * Rebuilds an m from a parcel by reading tagged fields until the parcel reaches the end position
 * from b.a. Ids 1–4 go to the four strings, and ids 6 and 7 go to apiVersion and flags. It then
 * calls m's six-argument constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class n implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int flags = 0;
        String gCoreClientName = null;
        int dataPosition = b.a(parcel);
        int apiVersion = 0;
        String accountName = null;
        String locale = null;
        String clientPackageName = null;
        while (parcel.dataPosition() < dataPosition)
        {
            int position = parcel.readInt();
            // Only the low 16 bits of the header select the field; the whole header is passed on
            // to the reader call.
            switch (0xffff & position)
            {
            case 1:
                clientPackageName =
                        b.l(parcel, position);
                break;
            case 2:
                locale = b.l(parcel, position);
                break;
            case 3:
                accountName =
                        b.l(parcel, position);
                break;
            case 4:
                gCoreClientName =
                        b.l(parcel, position);
                break;
            case 6:
                apiVersion = b.e(parcel, position);
                break;
            case 7:
                flags = b.e(parcel, position);
                break;
            default:
                // Unknown ids go to b.b and the loop continues.
                b.b(parcel, position);
                break;
            }
        }
        b.u(parcel, dataPosition);
        // Absent fields keep their defaults. For example, a parcel with only ids 1 and 2 yields a
        // null account name, a null client name, and zero version and flags.
        return new m(clientPackageName, locale, accountName, gCoreClientName, apiVersion, flags);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new m[size];
    }
}
