/*
 * Bundles a long timestamp with an array of KeyedPayload and writes them to a Parcel under field
 * ids 2 and 3, which PayloadArrayCreator reads back.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.d;

public final class PayloadArray extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   public static final Parcelable.Creator<PayloadArray> CREATOR = new PayloadArrayCreator();
   public final long timestamp;
   public final KeyedPayload[] payloads;

   public PayloadArray(long timestamp, KeyedPayload[] payloads) {
      super();
      this.timestamp = timestamp;
      this.payloads = payloads;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = d.a(parcel);
      long timestamp = this.timestamp;
      d.a(parcel, 2, timestamp);
      KeyedPayload[] payloads = this.payloads;
      // The caller's flags are passed along here because each element is itself a KeyedPayload
      // Parcelable.
      d.a(parcel, 3, payloads, flags, false);
      d.a(parcel, start);
   }
}
