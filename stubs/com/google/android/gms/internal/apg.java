// Stand-in for the Play-services internal com.google.android.gms.internal.apg (INativeCustomTemplateAd): only what the vendored files call.
package com.google.android.gms.internal;

public interface apg extends android.os.IInterface {
}
