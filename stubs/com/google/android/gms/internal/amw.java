// Stand-in for the Play-services internal com.google.android.gms.internal.amw (ad request info): only what the vendored files call.
package com.google.android.gms.internal;

public class amw {
}
