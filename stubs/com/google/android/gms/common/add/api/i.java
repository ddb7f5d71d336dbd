// Stand-in for the Play-services internal com.google.android.gms.common.add.api.i (Result): only what the vendored files call.
package com.google.android.gms.common.add.api;

public interface i {
}
