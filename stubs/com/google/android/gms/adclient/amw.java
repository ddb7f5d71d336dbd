// Stand-in for the Play-services internal com.google.android.gms.adclient.amw (ad request info): only what the vendored files call.
package com.google.android.gms.adclient;

public class amw {
}
