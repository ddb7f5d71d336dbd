// Stand-in for the Play-services internal com.google.android.gms.il.ss (an error result): only what the vendored files call.
package com.google.android.gms.il;

public class ss {
}
