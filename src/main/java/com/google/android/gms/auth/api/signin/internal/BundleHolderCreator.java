/*
 * Reads a BundleHolder back from a Parcel by looping over header-tagged fields until dataPosition
 * reaches the bound end from b.a. It keeps ids 1 and 2 as ints and id 3 as a Bundle, then calls
 * the package-private BundleHolder constructor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

public final class BundleHolderCreator implements Parcelable.Creator {
   public BundleHolderCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      // Missing fields leave code and versionCode at 0 and extras null.
      int code = 0;
      Bundle extras = null;
      int versionCode = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(65535 & header) {
         case 1:
            versionCode = b.e(parcel, header);
            break;
         case 2:
            code = b.e(parcel, header);
            break;
         case 3:
            extras = b.n(parcel, header);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      return new BundleHolder(versionCode, code, extras);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BundleHolder[size];
   }
}
