// Stand-in for the Play-services internal com.google.android.gms.il.apg (INativeCustomTemplateAd): only what the vendored files call.
package com.google.android.gms.il;

public interface apg extends android.os.IInterface {
}
