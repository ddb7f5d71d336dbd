// Stand-in for the Play-services internal com.google.android.gms.adclient.ace (sign-in options): only what the vendored files call.
package com.google.android.gms.adclient;

public class ace {
}
