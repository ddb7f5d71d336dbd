/*
 * Empty implementation of a_2 that adds no members or behaviour.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.location.places.a_2;

public final class q implements a_2
{
}
