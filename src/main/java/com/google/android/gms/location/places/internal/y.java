/*
 * Empty implementation of c that adds no members or behaviour.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.location.places.c;

public final class y implements c
{
}
