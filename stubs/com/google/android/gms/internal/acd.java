// Stand-in for the Play-services internal com.google.android.gms.internal.acd (SignInClient): only what the vendored files call.
package com.google.android.gms.internal;

public interface acd extends com.google.android.gms.common.api.Api.f {
}
