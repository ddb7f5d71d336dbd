// Stand-in for the Play-services internal com.google.android.gms.internal.dk (a rewarded video event): only what the vendored files call.
package com.google.android.gms.internal;

public class dk {
}
