/*
 * Rebuilds a TokenHolder from a Parcel by scanning header-tagged fields up to the bound end from
 * b.a. It keeps the string under id 2 and sends other ids to the default branch.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class TokenHolderCreator implements Parcelable.Creator {
   public TokenHolderCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      // Remains null when id 2 is absent; a repeated id 2 keeps the last value read.
      String token = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 2:
            token = b.l(parcel, header);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new TokenHolder(token);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TokenHolder[size];
   }
}
