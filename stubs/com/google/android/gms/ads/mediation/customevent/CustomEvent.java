// Stand-in for the ads SDK class com.google.android.gms.ads.mediation.customevent.CustomEvent: only what the vendored files call.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
