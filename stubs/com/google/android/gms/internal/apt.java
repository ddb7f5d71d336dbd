// Stand-in for the Play-services internal com.google.android.gms.internal.apt (IOnCustomTemplateAdLoadedListener): only what the vendored files call.
package com.google.android.gms.internal;

public interface apt extends android.os.IInterface {
}
