// Stand-in for the ads SDK class com.ge.ads.mediation.NetworkExtras: only what the vendored files call.
package com.ge.ads.mediation;

public interface NetworkExtras {
}
