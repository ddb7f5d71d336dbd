// Stand-in for the Play-services internal com.google.android.gms.il.amz (a reward item): only what the vendored files call.
package com.google.android.gms.il;

public class amz {
}
