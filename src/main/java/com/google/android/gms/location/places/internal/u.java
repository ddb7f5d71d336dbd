package com.google.android.gms.location.places.internal;

import android.os.IInterface;

/**
 * Defines the interface for detecting places
 */
public interface u extends IInterface
{
}
