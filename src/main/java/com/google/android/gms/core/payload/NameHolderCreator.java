/*
 * Rebuilds a NameHolder from a Parcel by scanning header-tagged fields up to the bound end from
 * b.a. It keeps the string under id 2 and sends other ids to the default branch.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class NameHolderCreator implements Parcelable.Creator {
   public NameHolderCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      // Stays null if id 2 never appears, and a repeated id 2 keeps the last value read.
      String name = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 2:
            name = b.l(parcel, header);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new NameHolder(name);
   }

   @Override
   public final Object[] newArray(int size) {
      return new NameHolder[size];
   }
}
