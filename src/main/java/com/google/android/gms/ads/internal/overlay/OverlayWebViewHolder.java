/*
 * Detaches a WebView from its parent ViewGroup. It records the parent, the view's child index, its
 * layout params and a context in public final fields.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.azt;
import com.google.android.gms.internal.kx;

@azt
public final class OverlayWebViewHolder {
    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int index;

    public OverlayWebViewHolder(kx webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.g();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) parent;
        // The index is read before removeView because once the view is removed, indexOfChild no
        // longer finds it and returns -1.
        this.index = this.parent.indexOfChild(webView.b());
        this.parent.removeView(webView.b());
        webView.a(true);
    }
}
