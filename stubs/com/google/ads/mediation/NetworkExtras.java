// Stand-in for the ads SDK class com.google.ads.mediation.NetworkExtras: only what the vendored files call.
package com.google.ads.mediation;

public interface NetworkExtras {
}
