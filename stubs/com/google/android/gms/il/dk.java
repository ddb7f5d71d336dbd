// Stand-in for the Play-services internal com.google.android.gms.il.dk (a rewarded video event): only what the vendored files call.
package com.google.android.gms.il;

public class dk {
}
