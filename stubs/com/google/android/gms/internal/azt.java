// Stand-in for the Play-services internal com.google.android.gms.internal.azt (the library's marker annotation): only what the vendored files call.
package com.google.android.gms.internal;

public @interface azt {
}
