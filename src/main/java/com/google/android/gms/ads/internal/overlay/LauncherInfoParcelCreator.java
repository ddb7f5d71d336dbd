/*
 * Rebuilds a LauncherInfoParcel from a Parcel by reading field headers until the parcel position
 * reaches the value b.a(parcel) returned. Fields 2 to 8 are strings and field 9 is an Intent, and
 * each stays null when its header never appears. The values go to the LauncherInfoParcel
 * constructor in id order, so id 2 comes first and the Intent last.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class LauncherInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        int end = b.a(parcel);
        String field8 = null;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        // Headers may arrive in any order, and a repeated id overwrites the earlier value because
        // each case simply reassigns it.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch (0xffff & readInt) {
                case 2:
                    field2 = b.l(parcel, readInt);
                    break;
                case 3:
                    field3 = b.l(parcel, readInt);
                    break;
                case 4:
                    field4 = b.l(parcel, readInt);
                    break;
                case 5:
                    field5 = b.l(parcel, readInt);
                    break;
                case 6:
                    field6 = b.l(parcel, readInt);
                    break;
                case 7:
                    field7 = b.l(parcel, readInt);
                    break;
                case 8:
                    field8 = b.l(parcel, readInt);
                    break;
                case 9:
                    intent = b.a(parcel, readInt, Intent.CREATOR);
                    break;
                // Any id outside 2 to 9 lands here and is passed to b.b instead of ending the
                // read.
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        b.u(parcel, end);
        return new LauncherInfoParcel(field2, field3, field4, field5, field6, field7, field8, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LauncherInfoParcel[i];
    }
}
