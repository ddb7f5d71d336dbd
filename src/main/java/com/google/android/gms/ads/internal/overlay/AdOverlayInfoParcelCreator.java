/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel as the Parcelable.Creator for that type.
 * createFromParcel reads one field header at a time until the end position, chooses a case by
 * field id to fill a local variable, and then passes all fifteen values to the AdOverlayInfoParcel
 * constructor in a fixed order. newArray supplies typed arrays.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.AdSettingsParcel;
import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.internal.ka;

public final class AdOverlayInfoParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads the object header and returns the position where the object ends
    int end = b.a(parcel);
    // A local keeps its default (null, false or 0) when its field id never appears, so an absent
    // field reaches the constructor as that value.
    AdOverlayConfig overlayConfig = null;
    IBinder binderField3 = null;
    IBinder binderField4 = null;
    IBinder binderField5 = null;
    IBinder binderField6 = null;
    String stringField7 = null;
    boolean flagField8 = false;
    String stringField9 = null;
    IBinder binderField10 = null;
    int intField11 = 0;
    int intField12 = 0;
    String stringField13 = null;
    ka versionInfo = null;
    String stringField16 = null;
    AdSettingsParcel adSettings = null;
    // Fields may arrive in any order, and if an id appears twice, the later value overwrites the
    // earlier one.
    while (parcel.dataPosition() < end)
    {
      // For example, a header of 0x0001000D masks to 13 below, so the string read goes into
      // stringField13.
      int header = parcel.readInt();
      // The lower 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      // Ids with no case here, such as 1 and 15, come to this branch, which assigns no local.
      default: 
        b.b(parcel, header);
        break;
      case 2: 
        overlayConfig = b.a(parcel, header, AdOverlayConfig.CREATOR);
        break;
      case 3: 
        binderField3 = b.m(parcel, header);
        break;
      case 4: 
        binderField4 = b.m(parcel, header);
        break;
      case 5: 
        binderField5 = b.m(parcel, header);
        break;
      case 6: 
        binderField6 = b.m(parcel, header);
        break;
      case 7: 
        stringField7 = b.l(parcel, header);
        break;
      case 8: 
        flagField8 = b.c(parcel, header);
        break;
      case 9: 
        stringField9 = b.l(parcel, header);
        break;
      case 10: 
        binderField10 = b.m(parcel, header);
        break;
      case 11: 
        intField11 = b.e(parcel, header);
        break;
      case 12: 
        intField12 = b.e(parcel, header);
        break;
      case 13: 
        stringField13 = b.l(parcel, header);
        break;
      case 14: 
        versionInfo = b.a(parcel, header, ka.CREATOR);
        break;
      case 16: 
        stringField16 = b.l(parcel, header);
        break;
      case 17: 
        adSettings = b.a(parcel, header, AdSettingsParcel.CREATOR);
      }
    }
    b.u(parcel, end);
    // Argument order must match the constructor, because several neighbouring parameters share a
    // type and a swap would still compile.
    return new AdOverlayInfoParcel(overlayConfig, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, versionInfo, stringField16, adSettings);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Returns an array of the requested length whose slots are all null.
    return new AdOverlayInfoParcel[size];
  }
}
