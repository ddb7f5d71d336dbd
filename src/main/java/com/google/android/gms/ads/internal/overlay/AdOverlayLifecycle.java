/*
 * Declares four no-argument lifecycle callbacks: destroy, pause, resume and stop.
 */
package com.google.android.gms.ads.internal.overlay;

public abstract interface AdOverlayLifecycle
{
  public abstract void onDestroy();
  
  public abstract void onPause();
  
  public abstract void onResume();
  
  public abstract void onStop();
}
