/*
 * Pairs a name with a DataHolder and writes them to a Parcel under field ids 2 and 3, the ids
 * NamedDataHolderCreator reads. writeToParcel reads them through the getters instead of the
 * fields.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.d;

public class NamedDataHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   private DataHolder dataHolder;
   private String name;
   public static final Parcelable.Creator<NamedDataHolder> CREATOR = new NamedDataHolderCreator();

   public NamedDataHolder(String name, DataHolder dataHolder) {
      super();
      this.name = name;
      this.dataHolder = dataHolder;
   }

   public String getName() {
      return this.name;
   }

   public DataHolder getDataHolder() {
      return this.dataHolder;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int start = d.a(parcel);
      String name = this.getName();
      d.a(parcel, 2, name, false);
      DataHolder dataHolder = this.getDataHolder();
      // The caller's flags are forwarded only here, for the DataHolder, the one nested Parcelable
      // in this class.
      d.a(parcel, 3, dataHolder, flags, false);
      d.a(parcel, start);
   }
}
