/*
 * Rebuilds a GoogleSignInOptions from a Parcel. createFromParcel reads an int header and then one
 * value at a time while dataPosition stays below the bound end returned by b.a, and keeps each
 * value in a local chosen by the field id. It then passes all nine values to the
 * GoogleSignInOptions constructor in id order. Fields absent from the parcel keep their starting
 * values of 0, null or false.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.BundleHolder;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.b;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
   public GoogleSignInOptionsCreator() {
      super();
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = b.a(parcel);
      boolean thirdFlag = false;
      boolean secondFlag = false;
      boolean firstFlag = false;
      ArrayList extensions = null;
      String secondString = null;
      String firstString = null;
      Account account = null;
      ArrayList scopes = null;
      int versionCode = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of each header pick the field id. A repeated id overwrites the earlier
         // value, and ids with no case fall to the default branch.
         switch(65535 & header) {
         case 1:
            versionCode = b.e(parcel, header);
            break;
         case 2:
            scopes = b.c(parcel, header, Scope.CREATOR);
            break;
         case 3:
            account = b.a(parcel, header, Account.CREATOR);
            break;
         case 4:
            firstFlag = b.c(parcel, header);
            break;
         case 5:
            secondFlag = b.c(parcel, header);
            break;
         case 6:
            thirdFlag = b.c(parcel, header);
            break;
         case 7:
            firstString = b.l(parcel, header);
            break;
         case 8:
            secondString = b.l(parcel, header);
            break;
         case 9:
            extensions = b.c(parcel, header, BundleHolder.CREATOR);
            break;
         default:
            b.b(parcel, header);
         }
      }

      b.u(parcel, end);
      // Arguments run in field-id order 1 to 9. The three flags therefore come from ids 4, 5 and
      // 6, and the two strings from ids 7 and 8.
      return new GoogleSignInOptions(versionCode, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, extensions);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GoogleSignInOptions[size];
   }
}
