/*
 * Wraps a single String and writes it to a Parcel under field id 2, which NameHolderCreator reads
 * back; no field id 1 is used.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.d;

public final class NameHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   public static final Parcelable.Creator<NameHolder> CREATOR = new NameHolderCreator();
   /**
    * Has no getter in this class, so it leaves only through writeToParcel.
    */
   private final String name;

   public NameHolder(String name) {
      super();
      this.name = name;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = d.a(parcel);
      String name = this.name;
      d.a(parcel, 2, name, false);
      d.a(parcel, start);
   }
}
