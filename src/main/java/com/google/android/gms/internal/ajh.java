/*
 * Proxy for IAdListener: each ajf method takes the parcel from h_() and hands it to b with its own
 * code, 1 for a() up to 7 for f().
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ajh
  extends aed
  implements ajf
{
  public ajh(IBinder binder)
  {
    super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
  }
  
  @Override
  public final void a()
  {
    b(1, h_());
  }
  
  @Override
  public final void a(int errorCode)
  {
    // Only a(int) adds a payload. For example, errorCode 3 goes out as code 2, with the int 3
    // written after whatever h_() placed in the parcel.
    Parcel parcel = h_();
    parcel.writeInt(errorCode);
    b(2, parcel);
  }
  
  @Override
  public final void b()
  {
    b(3, h_());
  }
  
  @Override
  public final void c()
  {
    b(4, h_());
  }
  
  @Override
  public final void d()
  {
    b(5, h_());
  }
  
  @Override
  public final void e()
  {
    b(6, h_());
  }
  
  @Override
  public final void f()
  {
    b(7, h_());
  }
}
