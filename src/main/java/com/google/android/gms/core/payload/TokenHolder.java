/*
 * Wraps one String token and writes it to a Parcel under field id 2, the id TokenHolderCreator
 * switches on.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.d;

public final class TokenHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   public static final Parcelable.Creator<TokenHolder> CREATOR = new TokenHolderCreator();
   /**
    * No getter exists in this class, so the token leaves only through writeToParcel.
    */
   private final String token;

   public TokenHolder(String token) {
      super();
      this.token = token;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = d.a(parcel);
      String token = this.token;
      d.a(parcel, 2, token, false);
      d.a(parcel, start);
   }
}
