// Stand-in for the Play-services internal com.google.android.gms.internal.ajg (IAdListener stub): only what the vendored files call.
package com.google.android.gms.internal;

public abstract class ajg extends aee implements ajf {
}
