// Stand-in for the ads SDK class com.google.android.gms.ads.formats.NativeCustomTemplateAd: only what the vendored files call.
package com.google.android.gms.ads.formats;

public class NativeCustomTemplateAd {
}
