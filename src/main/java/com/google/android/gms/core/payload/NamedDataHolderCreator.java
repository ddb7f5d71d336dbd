/*
 * Rebuilds a NamedDataHolder from a Parcel by looping over header-tagged fields until dataPosition
 * reaches the bound end from b.a. It reads id 2 as the name and id 3 through DataHolder.CREATOR,
 * then calls the two-argument constructor.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.b;

public final class NamedDataHolderCreator implements Parcelable.Creator {
   public NamedDataHolderCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      String name = null;
      // Either value stays null if its id is absent from the parcel.
      DataHolder dataHolder = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 2:
            name = b.l(parcel, header);
            break;
         case 3:
            dataHolder = b.a(parcel, header, DataHolder.CREATOR);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new NamedDataHolder(name, dataHolder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new NamedDataHolder[size];
   }
}
