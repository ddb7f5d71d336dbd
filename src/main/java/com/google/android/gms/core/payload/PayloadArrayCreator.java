/*
 * Rebuilds a PayloadArray from a Parcel by reading header-tagged fields until dataPosition reaches
 * the bound end from b.a. It reads id 2 as the long timestamp and id 3 as an array built with
 * KeyedPayload.CREATOR.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class PayloadArrayCreator implements Parcelable.Creator {
   public PayloadArrayCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      // When a field is missing, the defaults are timestamp 0 and a null array, not an empty one.
      long timestamp = 0L;
      KeyedPayload[] payloads = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 2:
            timestamp = b.f(parcel, header);
            break;
         case 3:
            payloads = b.b(parcel, header, KeyedPayload.CREATOR);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new PayloadArray(timestamp, payloads);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PayloadArray[size];
   }
}
