/*
 * Declares one getter, getVideoController, that returns an akk.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.akk;

public abstract interface VideoControllerProvider
{
  public abstract akk getVideoController();
}
