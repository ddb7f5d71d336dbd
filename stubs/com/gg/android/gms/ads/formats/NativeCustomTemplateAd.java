// Stand-in for the ads SDK class com.gg.android.gms.ads.formats.NativeCustomTemplateAd: only what the vendored files call.
package com.gg.android.gms.ads.formats;

public class NativeCustomTemplateAd {
}
