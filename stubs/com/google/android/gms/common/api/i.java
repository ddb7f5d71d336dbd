// Stand-in for the Play-services internal com.google.android.gms.common.api.i (Result): only what the vendored files call.
package com.google.android.gms.common.api;

public interface i {
}
