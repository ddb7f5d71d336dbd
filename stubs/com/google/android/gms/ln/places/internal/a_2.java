// Stand-in for the Play-services internal com.google.android.gms.ln.places.internal.a_2: only what the vendored files call.
package com.google.android.gms.ln.places.internal;

public class a_2 {
}
