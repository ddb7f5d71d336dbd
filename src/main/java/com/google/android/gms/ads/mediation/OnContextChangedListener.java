/*
 * Declares one callback that hands the implementer a new Context.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public abstract interface OnContextChangedListener
{
  public abstract void onContextChanged(Context context);
}
