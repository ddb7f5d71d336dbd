// Stand-in for the Play-services internal com.google.android.gms.il.auy: only what the vendored files call.
package com.google.android.gms.il;

public interface auy {
}
