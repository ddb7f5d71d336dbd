// Stand-in for the Play-services internal com.google.android.gms.common.add.api.a_2.a_3.c: only what the vendored files call.
package com.google.android.gms.common.add.api.a_2.a_3;

public interface c {
}
