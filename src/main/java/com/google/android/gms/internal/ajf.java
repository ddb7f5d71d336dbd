/*
 * Binder interface for ad events; ajh sends its seven calls as codes 1 through 7 in the order
 * declared here, and a(int) also carries an error code.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public abstract interface ajf
  extends IInterface
{
  public abstract void a();
  
  public abstract void a(int errorCode);
  
  public abstract void b();
  
  public abstract void c();
  
  public abstract void d();
  
  public abstract void e();
  
  public abstract void f();
}
