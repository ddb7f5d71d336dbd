// Stand-in for the Play-services internal com.google.android.gms.location.places.internal.a_2: only what the vendored files call.
package com.google.android.gms.location.places.internal;

public class a_2 {
}
