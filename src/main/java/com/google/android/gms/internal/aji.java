/*
 * Binder interface for a loader; ajj maps code 1 to zzc, 2 to getMediationAdapterClassName, 3 to
 * isLoading and 4 to zzaI.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public abstract interface aji
  extends IInterface
{
  public abstract boolean isLoading();
  
  public abstract String getMediationAdapterClassName();
  
  public abstract String zzaI();
  
  public abstract void zzc(aih request);
}
