// Stand-in for Play services' com.google.android.gms.common.api.Result: only what the vendored files call.
package com.google.android.gms.common.api;

public interface Result {
}
