// Stand-in for the Play-services internal com.google.android.gms.common.add.internal.ai (a sign-in client): only what the vendored files call.
package com.google.android.gms.common.add.internal;

public class ai {
}
