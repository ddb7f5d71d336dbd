// Stand-in for the ads SDK class com.gg.android.gms.ads.mediation.customevent.CustomEvent: only what the vendored files call.
package com.gg.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
