/*
 * Declares nine callbacks about an overlay: opening, closing, pausing, a close click, a resize, a
 * name/value message, and video start, pause and end.
 */
package com.google.android.gms.ads.internal.overlay;

public abstract interface AdOverlayListener
{
  public abstract void onCloseButtonClicked();
  
  public abstract void onMessageReceived(String name, String value);
  
  public abstract void onOverlayClosed();
  
  public abstract void onOverlayOpened();
  
  public abstract void onPaused();
  
  public abstract void onSizeChanged(int width, int height);
  
  public abstract void onVideoEnded();
  
  public abstract void onVideoPaused();
  
  public abstract void onVideoStarted();
}
