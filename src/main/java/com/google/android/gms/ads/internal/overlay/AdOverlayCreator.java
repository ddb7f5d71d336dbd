/*
 * Declares one abstract factory method that subclasses implement to build an AdOverlay from a
 * context, web view, mode, flag and options.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

import com.google.android.gms.internal.amw;
import com.google.android.gms.internal.azt;
import com.google.android.gms.internal.kx;

@azt
public abstract class AdOverlayCreator
{
  public abstract AdOverlay createOverlay(Context context, kx adWebView, int mode, boolean enabled, amw adRequestInfo, OverlayOptions overlayOptions);
}
