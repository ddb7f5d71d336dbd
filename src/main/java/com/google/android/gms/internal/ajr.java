/*
 * Interface with one method that turns an aow request, of any type argument, into an amu.
 */
package com.google.android.gms.internal;

public abstract interface ajr
{
  public abstract amu a(aow<?> request);
}
