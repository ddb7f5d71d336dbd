/*
 * Wraps a Bundle of extras for the NetworkExtras interface.
 */
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.ads.mediation.NetworkExtras;

@Deprecated
public final class AdMobExtras
  implements NetworkExtras
{
  private final Bundle extras;
  
  public AdMobExtras(Bundle bundle)
  {
    Bundle copy;
    // A non-null bundle is copied, so keys the caller adds later do not appear here, and null
    // stays null.
    if (bundle != null) {
      copy = new Bundle(bundle);
    } else {
      copy = null;
    }
    this.extras = copy;
  }
  
  public final Bundle getExtras()
  {
    return this.extras;
  }
}
