// Stand-in for the Play-services internal com.google.android.gms.il.ace (SignInOptions): only what the vendored files call.
package com.google.android.gms.il;

public class ace {
}
