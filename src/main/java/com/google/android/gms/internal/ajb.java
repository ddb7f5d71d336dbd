/*
 * Forwards the five AdListener callbacks to a delegate AdListener that can be replaced at any
 * time. The lock object a guards the delegate b, so a() and every callback see the same reference,
 * and while b is null the events are dropped.
 */
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

@azt
public class ajb extends AdListener {
  private final Object a = new Object();
  private AdListener b;
  
  public final void a(AdListener listener)
  {
    // Callbacks hold this same lock while the delegate runs, so a replacement from another thread
    // waits until any callback in progress has returned.
    synchronized (a) {
      b = listener;
      return;
    }
  }
  
  @Override
  public void onAdClosed()
  {
    synchronized (a) {
      if (b != null) {
        b.onAdClosed();
      }
      return;
    }
  }
  
  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    synchronized (a) {
      if (b != null) {
        b.onAdFailedToLoad(errorCode);
      }
      return;
    }
  }
  
  @Override
  public void onAdLeftApplication()
  {
    synchronized (a) {
      if (b != null) {
        b.onAdLeftApplication();
      }
      return;
    }
  }
  
  @Override
  public void onAdLoaded()
  {
    synchronized (a) {
      if (b != null) {
        b.onAdLoaded();
      }
      return;
    }
  }
  
  @Override
  public void onAdOpened()
  {
    synchronized (a) {
      if (b != null) {
        b.onAdOpened();
      }
      return;
    }
  }
}
