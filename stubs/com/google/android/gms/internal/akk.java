// Stand-in for the Play-services internal com.google.android.gms.internal.akk (IVideoController): only what the vendored files call.
package com.google.android.gms.internal;

public interface akk extends android.os.IInterface {
}
