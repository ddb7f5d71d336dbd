/*
 * IInterface subtype with no methods; r.a(IBinder) returns either a local implementation or an x.
 */
package com.google.android.gms.location.places.internal;

import android.os.IInterface;

public interface w extends IInterface
{
}
