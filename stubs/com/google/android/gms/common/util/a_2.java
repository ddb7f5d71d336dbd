// Stand-in for the Play-services internal com.google.android.gms.common.util.a_2 (ArraySet): only what the vendored files call.
package com.google.android.gms.common.util;

public class a_2<T> extends java.util.HashSet<T> {
}
