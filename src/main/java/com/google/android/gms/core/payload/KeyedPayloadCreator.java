/*
 * Rebuilds a KeyedPayload from a Parcel by reading header-tagged fields until dataPosition reaches
 * the bound end from b.a. It takes id 2 as the name, id 3 as the byte array and id 4 as the
 * version, and sends other ids to the default branch.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class KeyedPayloadCreator implements Parcelable.Creator {
   public KeyedPayloadCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      String name = null;
      byte[] payload = null;
      // A parcel without these fields yields a null name, a null payload and version 0.
      int version = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 2:
            name = b.l(parcel, header);
            break;
         case 3:
            payload = b.o(parcel, header);
            break;
         case 4:
            version = b.e(parcel, header);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new KeyedPayload(name, payload, version);
   }

   @Override
   public final Object[] newArray(int size) {
      return new KeyedPayload[size];
   }
}
