/*
 * Sending side of IAdClickListener: it wraps a binder and issues code 1, the code ajd routes to
 * a(), with the parcel from h_().
 */
package com.google.android.gms.internal;

import android.os.IBinder;

public final class aje
  extends aed
  implements ajc
{
  aje(IBinder binder)
  {
    super(binder, "com.google.android.gms.ads.internal.client.IAdClickListener");
  }
  
  @Override
  public final void a()
  {
    b(1, h_());
  }
}
